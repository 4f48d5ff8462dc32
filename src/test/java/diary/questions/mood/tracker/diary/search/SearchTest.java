/*
 * Checks the search screen against three notes inserted directly, one per weekday title, two with
 * a good mood and one with a bad mood. It starts the screen from its own calling intent. It checks
 * that empty text keeps the filters and finds nothing, that a word finds the note containing it,
 * and that the mood filter finds both good notes.
 */
package diary.questions.mood.tracker.diary.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.db.AppDatabase;
import diary.questions.mood.tracker.base.model.Mood;
import diary.questions.mood.tracker.base.model.NoteRaw;
import diary.questions.mood.tracker.diary.common.data.FontStyle;

import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class SearchTest {

    private static void note(String title, String text, Mood mood) {
        NoteRaw raw = new NoteRaw(0, new Date(), title, text, mood, null, null, null,
                FontStyle.values()[0], false, false, null, null, null, null, false);
        AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).noteDao().insert(raw)
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Lists the weekday titles on screen in a fixed order, each followed by a space, for example
     * "Monday Wednesday ".
     */
    private static String found(Walker w) {
        return (w.shows("Monday") ? "Monday " : "") + (w.shows("Tuesday") ? "Tuesday " : "")
                + (w.shows("Wednesday") ? "Wednesday " : "");
    }

    @Test
    public void findsNotesByWordAndMoodAndStaysOnFiltersForEmptyText() {
        note("Monday", "A walk by the river", Mood.GOOD);
        note("Tuesday", "Rain all day", Mood.BAD);
        note("Wednesday", "Coffee with friends", Mood.GOOD);
        // as MainRouter.openSearch() builds it
        Walker w = new Walker().start(SearchActivity.Companion.callingIntent(RuntimeEnvironment.getApplication(), null));

        // Empty search text must keep the filters on screen and show no notes.
        w.type("#editSearch", "");
        assertTrue(w.shows("Filters"));
        assertEquals("", found(w));

        // typed letter by letter: the field stays while the results show
        w.type("#editSearch", "r").type("#editSearch", "river");
        // Only Monday's text contains "river".
        assertEquals("Monday ", found(w));

        // Going back from the text search and picking the good mood must list both good notes and
        // hide the filters.
        w.back().tap("#moodGood");
        assertEquals("Monday Wednesday ", found(w));
        assertFalse(w.shows("Filters"));
    }
}
