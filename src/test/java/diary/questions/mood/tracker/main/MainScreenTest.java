/*
 * Drives the main screen with the Walker after the first-run taps and compares it with today's and
 * tomorrow's questions read directly from AppDatabase. The first test follows each control off the
 * main screen and back, checking which activity or fragment each one opens. The second test saves
 * a note with a mood and checks three things: the note is listed, the no-data stat text is gone,
 * and one of its words reaches the word cloud page. Question lookups block until the database
 * answers and take the first row for the date, so a date with no row fails the test with an
 * exception.
 */
package diary.questions.mood.tracker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.activity.MainActivity;
import diary.questions.mood.tracker.base.db.AppDatabase;
import diary.questions.mood.tracker.base.model.Question;
import diary.questions.mood.tracker.base.model.RDate;
import diary.questions.mood.tracker.calendar.CalendarActivity;
import diary.questions.mood.tracker.diary.common.activity.AddActivity;
import diary.questions.mood.tracker.main.widget.EditWidgetFragment;
import diary.questions.mood.tracker.preferences.PreferencesFragment;
import diary.questions.mood.tracker.questions.QuestionActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class MainScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Looks the database up on each call from the application context instead of holding it in a
     * field.
     */
    private AppDatabase db() {
        return AppDatabase.Companion.getInstance(context);
    }

    private Question question(RDate date) {
        // subscribeOn(Schedulers.io()) runs the query off the test thread, and blockingFirst waits
        // for the first emitted list; only its first question is used.
        return db().questionDao().getSingle(date).subscribeOn(Schedulers.io()).blockingFirst().get(0);
    }

    /** The date label of the carousel card that shows {@code title}. */
    private static String cardDate(Walker w, String title) {
        // Climbs from the view showing the title to its parent card and reads that card's
        // textDate, so the title and the date label must share one parent.
        return ((TextView) ((View) w.find(title).getParent()).findViewById(R.id.textDate)).getText().toString();
    }

    @Test
    public void seededMainScreenShowsTodaysQuestionAndDateAndItsControlsLeadOn() {
        // The four taps clear the first-run screens and the Accept prompt; every later step
        // expects MainActivity behind them.
        Walker w = new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther").tap("Accept");
        // Kept so the fragment checks further down look at this same activity instance.
        MainActivity main = w.activity(MainActivity.class);
        Question today = question(new RDate(new Date()));
        // offset(1) gives tomorrow's RDate, whose card the carousel must label with the tomorrow
        // string.
        Question tomorrow = question(new RDate(new Date()).offset(1));

        assertEquals(context.getString(R.string.main_question_today), cardDate(w, today.getTitle()));
        assertEquals(context.getString(R.string.main_question_tomorrow), cardDate(w, tomorrow.getTitle()));
        // The header shows the day as a plain number, so 7 is expected as "7", not "07".
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        assertEquals(String.valueOf(day), ((TextView) w.find("#titleDay")).getText().toString());

        // Tomorrow's question stays locked.
        w.tap(tomorrow.getTitle());
        // Tapping the locked card leaves the app on MainActivity, and the toast text is what shows
        // the lock.
        w.activity(MainActivity.class);
        assertEquals(context.getString(R.string.next_question), ShadowToast.getTextOfLatestToast());

        w.tap(today.getTitle());
        assertEquals(today.getTitle(), ((TextView) w.activity(QuestionActivity.class).findViewById(R.id.textTitle)).getText().toString());
        // Back returns to main, and the fab followed by its answer choice must open the same
        // QuestionActivity for today.
        w.back().tap("#fab").tap("#answer");
        assertEquals(today.getTitle(), ((TextView) w.activity(QuestionActivity.class).findViewById(R.id.textTitle)).getText().toString());
        w.back().tap("#fab").tap("#diary");
        w.activity(AddActivity.class);
        w.back().tap("#addView");
        w.activity(AddActivity.class);
        w.back().tap("#calendarView");
        w.activity(CalendarActivity.class);
        w.back().tap("#mainAvatar");
        // The settings and widget editor are fragments inside MainActivity, so back returns to
        // MainFragment rather than leaving the activity.
        assertTrue(main.currentFragment() instanceof PreferencesFragment);
        w.back().tap("#editWidgetView");
        assertTrue(main.currentFragment() instanceof EditWidgetFragment);
        w.back();
        assertTrue(main.currentFragment() instanceof MainFragment);

        // The privacy banner's close is remembered.
        w.tap("#privacyClose").restart();
        assertFalse(w.shows("#privacyClose"));
    }

    @Test
    public void noteWithMoodShowsInNotesMoodStatAndWordCloud() {
        Walker w = new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther").tap("Accept");
        // The stat block shows the no-data text before any note; it is checked again after saving
        // to see it go.
        String noData = context.getString(R.string.main_stat_text_no_data);
        assertTrue(w.shows(noData));
        // Many distinct words give the cloud material; one of them is looked for in the rendered
        // page below.
        String text = "Morning sunshine brought gentle breezes, fresh coffee, quiet garden, happy "
                + "neighbours, yellow flowers, distant mountains, silver rivers, brave squirrels, "
                + "purple clouds, bright lanterns, warm bread, calm harbour, golden fields, "
                + "wooden bridges, shiny pebbles, soft blankets, cheerful songs, friendly strangers";
        // Opens the add screen, picks the happy mood, writes the note into #edit and saves it.
        w.tap("#addView").tap("#moodHappy").tap("Write a note").type("#edit", text).tap("Save");

        w.activity(MainActivity.class);
        assertTrue(w.shows(text));
        assertFalse(w.shows(noData));
        CloudView cloud = w.activity().findViewById(R.id.cloud);
        // The cloud is a WebView fed through loadDataWithBaseURL, and Robolectric's shadow keeps
        // the last HTML handed to it.
        String page = shadowOf(cloud.getBinding().wordCloud).getLastLoadDataWithBaseURL().data;
        // A word appears in the page as element text, so it is searched between > and <; the whole
        // page is the failure message.
        assertTrue(page, page.contains(">squirrels<"));
    }
}
