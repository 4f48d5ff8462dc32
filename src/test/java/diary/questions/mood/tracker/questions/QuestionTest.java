/*
 * Answers today's question through its screen, then checks what lands in the database, the main
 * carousel and the calendar preview. Saves finish in the background, so saved() polls the database
 * until the answer matches. Further tests edit a stored answer, clear it so the question counts as
 * open again, and check that the unpaid length cap holds after a visit to premium.
 */
package diary.questions.mood.tracker.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.activity.MainActivity;
import diary.questions.mood.tracker.base.db.AppDatabase;
import diary.questions.mood.tracker.base.model.Mood;
import diary.questions.mood.tracker.base.model.Question;
import diary.questions.mood.tracker.base.model.RDate;
import diary.questions.mood.tracker.premium.ProActivity;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class QuestionTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Question today() {
        return AppDatabase.Companion.getInstance(context).questionDao().getSingle(new RDate(new Date()))
                .subscribeOn(Schedulers.io()).blockingFirst().get(0);
    }

    /** Today's question once the screen's background write has landed, as {@code answer}. */
    private Question saved(String answer) throws InterruptedException {
        // Polls at most 40 times, 50 ms apart (about two seconds); if the answer never matches,
        // the last read is returned and the caller's assert fails.
        for (int i = 0; i < 40 && !today().getAnswer().equals(answer); i++) Thread.sleep(50);
        return today();
    }

    private Walker onboarded() {
        return new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther").tap("Accept");
    }

    private String moodLabel(Mood mood) {
        // The label the question screen shows: the mood_holder format filled with the mood's
        // title.
        return context.getString(R.string.mood_holder, context.getString(mood.getTitleRes()));
    }

    /** The done mark of the main carousel's card for {@code title}, 0 for none. */
    private static int mark(Walker w, String title) {
        ImageView lock = ((View) w.find(title).getParent()).findViewById(R.id.lock);
        // getCreatedFromResId gives the drawable's resource id, so a done card equals
        // ic_item_question_done and a card with no drawable gives 0.
        return lock.getDrawable() == null ? 0 : shadowOf(lock.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void answerWithMoodIsSavedAndShownOnMainAndInCalendar() throws Exception {
        Walker w = onboarded();
        String title = today().getTitle();
        // The mood is chosen through the mood button; editButton saves before going back.
        w.tap(title).type("#editAnswer", "A walk by the sea")
                .tap("#textBtnMoodView").tap("#moodHappy").tap("#editButton").back();

        w.activity(MainActivity.class);
        // The stored mood is compared as its point value, not as the enum.
        assertEquals(Mood.HAPPY.getPoint(), saved("A walk by the sea").getMoodPoint());
        w.settle();
        assertEquals(R.drawable.ic_item_question_done, mark(w, title));
        assertFalse(w.shows(context.getString(R.string.main_stat_text_no_data)));

        w.tap("#calendarView").tap("#previewQuestionView");
        w.activity(QuestionActivity.class);
        assertTrue(w.shows("A walk by the sea"));
        assertTrue(w.shows(moodLabel(Mood.HAPPY)));
    }

    @Test
    public void savedAnswerIsEditedAndAnEmptyOneLeavesTheQuestionOpen() throws Exception {
        Walker w = onboarded();
        Question q = today();
        // Writes an answer and mood straight to the database so the restart below opens the
        // question already answered.
        q.setAnswer("First thoughts");
        q.setMoodPoint(Mood.GOOD.getPoint());
        // update runs on the io scheduler, and blockingAwait holds the test until it completes.
        Completable.fromAction(() -> AppDatabase.Companion.getInstance(context).questionDao().update(q))
                .subscribeOn(Schedulers.io()).blockingAwait();

        w.restart().tap(q.getTitle());
        assertTrue(w.shows("First thoughts"));
        assertTrue(w.shows(moodLabel(Mood.GOOD)));
        // A saved answer opens read-only: the field becomes focusable only after editButton is
        // tapped.
        assertFalse(w.find("#editAnswer").isFocusable());
        w.tap("#editButton");
        assertTrue(w.find("#editAnswer").isFocusable());
        w.type("#editAnswer", "Second thoughts").tap("#textBtnMoodView").tap("#moodBad").tap("#editButton");
        assertEquals(Mood.BAD.getPoint(), saved("Second thoughts").getMoodPoint());

        // Clearing the text and saving stores an empty answer, after which the card must show no
        // done mark.
        w.tap("#editButton").type("#editAnswer", "").tap("#editButton").back();
        assertEquals("", saved("").getAnswer());
        assertEquals(0, mark(w.settle(), q.getTitle()));
    }

    @Test
    public void unpaidAnswerStopsAtTheLimitAndItsPromptLeadsToPremium() {
        Walker w = onboarded();
        // Typing 900 and then 901 characters goes past the cap and brings up the prompt whose
        // #btnPro is tapped next.
        w.tap(today().getTitle()).type("#editAnswer", "a".repeat(900)).type("#editAnswer", "a".repeat(901));
        w.tap("#btnPro");
        w.activity(ProActivity.class);
        w.back().type("#editAnswer", "a".repeat(1200));
        // Coming back unpaid, 1200 characters still stop at 1000.
        assertEquals(1000, ((android.widget.EditText) w.find("#editAnswer")).getText().length());
    }
}
