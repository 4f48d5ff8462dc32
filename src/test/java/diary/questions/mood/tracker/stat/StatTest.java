/*
 * Robolectric test of the statistics screen. Notes with fixed moods go into the current month and
 * one other month of the same year, and three of them are linked to an activity or a negative
 * feeling. StatFragment is then pushed onto MainActivity. chart finds a bar/line chart below a
 * view and prints its first data set, and count reads the counter beside a word. The test checks
 * the month chart, the year chart and both counters, then switches month and checks that the
 * stat-info prompt has been dismissed for good.
 */
package diary.questions.mood.tracker.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.App;
import diary.questions.mood.tracker.base.activity.MainActivity;
import diary.questions.mood.tracker.base.db.AppDatabase;
import diary.questions.mood.tracker.base.model.Activities;
import diary.questions.mood.tracker.base.model.FeelingNegative;
import diary.questions.mood.tracker.base.model.Mood;
import diary.questions.mood.tracker.base.model.NoteActivities;
import diary.questions.mood.tracker.base.model.NoteFeelingNegative;
import diary.questions.mood.tracker.base.model.NoteRaw;
import diary.questions.mood.tracker.base.model.RDate;
import diary.questions.mood.tracker.diary.common.data.FontStyle;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class StatTest {

    private static <T> T io(Callable<T> work) {
        return Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet();
    }

    private static AppDatabase db() {
        return AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    private static long note(int day, int month, int year, Mood mood) {
        // Places the note nine hours (32,400,000 ms) after RDate.toDateMin for that date.
        Date at = new Date(new RDate(day, month, year).toDateMin().getTime() + 9 * 3600_000L);
        // Blocks on the DAO's Single, run on the io scheduler, and returns the new note's row id.
        return db().noteDao().insert(new NoteRaw(0, at, null, "text", mood, null, null, null,
                FontStyle.values()[0], false, false, null, null, null, null, false))
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    /** The entries of the chart inside the view found by id, as "x=y", less the 0.2 stub bars of months without data. */
    private static String chart(Walker w, String id) {
        // Takes the first chart found in a depth-first walk of the view picked by id.
        BarLineChartBase<?> chart = find(w.find(id), BarLineChartBase.class);
        StringBuilder sb = new StringBuilder();
        // Only data set 0 is read, and x is truncated to int. For example, entries (3, 4.0), (5,
        // 2.0) and (7, 0.2) give "3=4.0 5=2.0".
        for (Entry e : chart.getData().getDataSetByIndex(0).getEntries())
            if (e.getY() != 0.2f) sb.append((int) e.getX()).append('=').append(e.getY()).append(' ');
        return sb.toString().trim();
    }

    /**
     * Depth-first search of v and its descendants for the first view of the given type, or null if
     * there is none. A view that is not a ViewGroup never enters the loop.
     */
    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static String count(Walker w, String word) {
        // The word's parent view is taken as the row, and R.id.counter is looked up inside it.
        View row = (View) w.find(word).getParent();
        return ((TextView) row.findViewById(R.id.counter)).getText().toString();
    }

    @Test
    public void monthYearAndMoodWordsCountTheMoodsOfTheNotes() throws Exception {
        Walker w = new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther");
        RDate today = new RDate(new Date());
        // other is the previous month, or month 1 when month is 0. This keeps both months distinct
        // and in the same year: month 5 gives other 4, and month 0 gives other 1.
        int month = today.getMonth(), year = today.getYear(), other = month == 0 ? 1 : month - 1;
        // get(0) needs at least one activity and one negative feeling already in the database.
        Activities activity = io(() -> db().activityDao().getAll().blockingFirst()).get(0);
        FeelingNegative feeling = io(() -> db().feelingNegativeDao().getAll().blockingFirst()).get(0);
        // Two GOOD notes on day 3 and one BAD note on day 5 of this month. HAPPY on day 8, plus
        // NEUTRAL and a moodless note on day 9, go into the other month.
        long good1 = note(3, month, year, Mood.GOOD), good2 = note(3, month, year, Mood.GOOD);
        long bad = note(5, month, year, Mood.BAD);
        note(8, other, year, Mood.HAPPY);
        note(9, other, year, Mood.NEUTRAL);
        note(9, other, year, null);
        io(() -> {
            db().noteDao().insertActivities(new NoteActivities(good1, activity.getActivityId()));
            db().noteDao().insertActivities(new NoteActivities(good2, activity.getActivityId()));
            db().noteDao().insertFeelingsNegative(new NoteFeelingNegative(bad, feeling.getNegativeId()));
            return 0;
        });

        w.activity(MainActivity.class).addBackStack(new StatFragment(), null);
        // Waits until the fragment shows both the accept button and the feeling word before
        // reading anything.
        w.until(() -> w.shows("#accept") && w.shows(feeling.getWord().getTitle()));
        w.tap("#accept");
        // Today's unanswered question (mood point 0) counts as no mood.
        assertEquals("3=4.0 5=2.0", chart(w, "#monthStat"));
        // Year entries come out in month order, so the expected string depends on which month is
        // first. Month 5 with other 4 gives "4=4.0 5=3.0", and month 0 with other 1 gives "0=3.0
        // 1=4.0".
        assertEquals(other < month ? other + "=4.0 " + month + "=3.0" : month + "=3.0 " + other + "=4.0",
                chart(w, "#yearStat"));
        // The activity is linked to the two GOOD notes and the feeling to the one BAD note, hence
        // "2" and "1".
        assertEquals("2", count(w, activity.getDescriptiveWord().getTitle()));
        assertEquals("1", count(w, feeling.getWord().getTitle()));

        // Steps back when other precedes month and forward otherwise, then waits for the chart to
        // show day 8.
        w.find("#monthChooser").findViewById(other < month ? R.id.btnLeft : R.id.btnRight).performClick();
        w.until(() -> chart(w, "#monthStat").startsWith("8="));
        assertEquals("8=5.0 9=3.0", chart(w, "#monthStat"));
        assertFalse(w.shows("#accept"));
        // After tapping #accept, the prompt stays hidden and the preference reports it needs no
        // showing.
        assertFalse(App.Companion.preferences().needShowStatInfo());
    }
}
