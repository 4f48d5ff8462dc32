/*
 * Checks the calendar screen against data written straight into the database: today's answered
 * question, a note alone on the 10th of the previous month, and a question and a note on the 12th.
 * calendarWithData must run first, because it fills bothQuestion and opens the calendar. Day cells
 * are found by their number and classified by their first span. Database calls go through io so
 * they run on the RxJava io scheduler while the test thread waits for the result.
 */
package diary.questions.mood.tracker.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.widget.TextView;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.db.AppDatabase;
import diary.questions.mood.tracker.base.model.NoteRaw;
import diary.questions.mood.tracker.base.model.Question;
import diary.questions.mood.tracker.base.model.RDate;
import diary.questions.mood.tracker.calendar.utils.decorators.DateDiarySpan;
import diary.questions.mood.tracker.calendar.utils.decorators.DateQuestionSpan;
import diary.questions.mood.tracker.calendar.utils.decorators.DateSpan;
import diary.questions.mood.tracker.diary.common.activity.ReadActivity;
import diary.questions.mood.tracker.diary.common.data.FontStyle;
import diary.questions.mood.tracker.questions.QuestionActivity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class CalendarTest {
    /**
     * Today, as seen by the app's RDate. noteDay and bothDay are derived from it, so they always
     * fall in the month before the current one.
     */
    private final RDate today = new RDate(new Date());
    /** Days of the month before this one: a note only on the 10th, a question and a note on the 12th. */
    private final RDate noteDay = new RDate(10, today.offsetMonth(-1).getMonth(), today.offsetMonth(-1).getYear());
    private final RDate bothDay = new RDate(12, noteDay.getMonth(), noteDay.getYear());
    /**
     * Title of the question moved to bothDay. It is set only in calendarWithData.
     */
    private String bothQuestion;

    /**
     * Runs the work on the io scheduler and blocks until it returns, so database calls stay off
     * the thread the test runs on.
     */
    private static <T> T io(Callable<T> work) {
        return Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * The same database instance the app uses, so rows written here show up on its screens.
     */
    private static AppDatabase db() {
        return AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Answers today's question, writes a note on noteDay, and a note and an answer on bothDay. */
    private Walker calendarWithData() {
        Walker w = new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther");
        // blockingFirst takes only the first list the stream emits. The test relies on the first
        // question being today's and needs at least two questions.
        List<Question> questions = io(() -> db().questionDao().getAll().blockingFirst());
        Question first = questions.get(0), second = questions.get(1);
        assertEquals(today, first.getDate());
        first.setAnswer("Sunny morning");
        // Moving the second question to bothDay places an answered question on a past day without
        // opening the question screen.
        second.setDate(bothDay);
        bothQuestion = second.getTitle();
        second.setAnswer("A long talk");
        // The lambda returns 0 only because a Callable must return a value.
        io(() -> { db().questionDao().update(first); db().questionDao().update(second); return 0; });
        note(noteDay, "Rainy walk");
        note(bothDay, "Dinner with friends");
        return w.tap("#calendarView");
    }

    private static void note(RDate day, String text) {
        // Adds nine hours (32,400,000 ms) to the day's toDateMin time, which places the note well
        // inside that day.
        Date at = new Date(day.toDateMin().getTime() + 9 * 3600_000L);
        db().noteDao().insert(new NoteRaw(0, at, null, text, null, null, null, null,
                FontStyle.values()[0], false, false,
                null, null, null, null, false)).subscribeOn(Schedulers.io()).blockingGet();
    }

    private static String text(Walker w, String id) {
        return ((TextView) w.find(id)).getText().toString();
    }

    /**
     * Returns the class of the first span on the day cell whose text is the given number, or null
     * for an unmarked day. Only the first span counts, so a cell carrying several spans is judged
     * by the first one.
     */
    private static Class<?> mark(Walker w, int day) {
        Spanned text = (Spanned) ((TextView) w.find(String.valueOf(day))).getText();
        Object[] spans = text.getSpans(0, text.length(), Object.class);
        return spans.length == 0 ? null : spans[0].getClass();
    }

    @Test
    public void monthMarksAnsweredDaysAndNoteDaysAndPagesBack() throws Exception {
        Walker w = calendarWithData();
        w.activity(CalendarActivity.class);
        // The marks come from the database on another thread, so the test waits until today's cell
        // has one.
        w.until(() -> mark(w, today.getDay()) != null);
        String month = text(w, "#textDate");
        // An answered question marks the day with DateQuestionSpan. A note alone gives
        // DateDiarySpan, and both together give DateSpan.
        assertEquals(DateQuestionSpan.class, mark(w, today.getDay()));

        w.tap("#btnLeft");
        assertEquals(DateDiarySpan.class, mark(w, 10));
        assertEquals(DateSpan.class, mark(w, 12));
        assertEquals(null, mark(w, 11));

        w.tap("#btnRight");
        // The month title is saved first, so paging back and forward can be checked by getting the
        // same title again.
        assertEquals(month, text(w, "#textDate"));
        assertEquals(DateQuestionSpan.class, mark(w, today.getDay()));
    }

    @Test
    public void aRebuiltCalendarScreenHoldsOneCalendar() throws Exception {
        Walker w = calendarWithData().recreate();
        // After the rebuild the fragment manager must hold only one fragment, the calendar.
        assertEquals(1, w.activity(CalendarActivity.class).getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void tappingAMarkedDayShowsAndOpensItsQuestionAndNote() throws Exception {
        Walker w = calendarWithData().tap("#btnLeft").tap("12");
        // Waiting for the note's text also covers the question preview, which loads in the same
        // pass.
        w.until(() -> w.shows("Dinner with friends"));
        assertTrue(w.shows(bothQuestion));
        assertTrue(w.shows("Dinner with friends"));
        w.tap("#previewQuestionView");
        // QuestionActivity gets the tapped question as a parcelable extra under the key
        // "question". Its date must be bothDay, not today.
        Question opened = w.activity(QuestionActivity.class).getIntent().getParcelableExtra("question");
        assertEquals(bothDay, opened.getDate());
        w.back();
        w.tap("Dinner with friends");
        w.activity(ReadActivity.class);
        assertTrue(w.shows("Dinner with friends"));
    }
}
