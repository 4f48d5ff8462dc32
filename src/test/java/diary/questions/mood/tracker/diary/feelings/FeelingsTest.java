/*
 * Covers the feelings step of a new note and the custom words screen. The test reads the stored
 * positive feelings, negative feelings and activities and how the read screen shows them. It edits
 * the custom word list with a pro purchase saved, and checks that without one, premium words and
 * adding a word lead to the premium page. Every wait goes through await, because the words load
 * from the database on another thread.
 */
package diary.questions.mood.tracker.diary.feelings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.App;
import diary.questions.mood.tracker.base.biling.InApps;
import diary.questions.mood.tracker.base.model.BaseWord;
import diary.questions.mood.tracker.base.model.Note;
import diary.questions.mood.tracker.diary.common.activity.AddActivity;
import diary.questions.mood.tracker.diary.common.activity.ReadActivity;
import diary.questions.mood.tracker.premium.PremiumPage;
import diary.questions.mood.tracker.premium.ProActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The feelings step of a new note (main screen '+', a mood, then the words), and the custom words
 * screen its '+' opens.
 */
@RunWith(AppTestRunner.class)
public class FeelingsTest {

    /**
     * The "Happy" mood leads to the word lists, and waiting for "Work" makes sure they have
     * loaded.
     */
    private static Walker feelingsStep() {
        Walker w = new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther");
        return await(await(w, "#fab").tap("#fab").tap("New note").tap("Happy"), "Work");
    }

    /** The words come from the database on another thread, which on a busy machine takes a while. */
    private static Walker await(Walker w, String what) {
        return w.until(() -> w.shows(what));
    }

    /**
     * Sorted titles let the assertions ignore the order in which the database returns the words.
     */
    private static List<String> titles(List<? extends BaseWord> words) {
        List<String> titles = new ArrayList<>();
        for (BaseWord word : words) titles.add(word.getWord().getTitle());
        Collections.sort(titles);
        return titles;
    }

    @Test
    public void pickedFeelingsAndActivityAreStoredWithTheNoteAndShownOnReading() {
        Walker w = feelingsStep();
        assertTrue(w.shows("Sadness") && w.shows("Joy") && w.shows("Work"));

        // Joy and Calm are positive feelings, Sadness is negative, and Work is an activity. The
        // assertions below check that each lands in its own list.
        w.tap("Joy").tap("Calm").tap("Sadness").tap("Work").tap("Save");

        Note note = App.Companion.db().noteDao().getAll().subscribeOn(Schedulers.io()).blockingFirst().get(0);
        assertEquals(List.of("Calm", "Joy"), titles(note.getFeelingsPositive()));
        assertEquals(List.of("Sadness"), titles(note.getFeelingsNegative()));
        assertEquals(List.of("Work"), titles(note.getActivities()));
        // The note is opened from the main list, and waiting for "Sadness" makes sure the read
        // screen has loaded its words.
        await(await(w, "#diaryView").tap("#diaryView"), "Sadness").activity(ReadActivity.class);
        assertTrue(w.shows("Joy") && w.shows("Calm") && w.shows("Sadness") && w.shows("Work"));
        // A feeling that was not picked must not show on the read screen.
        assertFalse(w.shows("Anxiety"));
    }

    @Test
    public void aWordHiddenOnTheCustomScreenDoesNotReachThePickList() {
        Walker w = feelingsStep();
        // Saving the pro purchase first stops the custom screen's add button from leading to the
        // premium page, as happens in the last test.
        App.Companion.preferences().savePurchase(Collections.singletonList(InApps.SKU_PRO_DEFAULT));
        // the activities' '+', then a new word on the custom screen, which comes back to it
        await(w.tap("#addView"), "Travel").activity(CustomFeelingsActivity.class);
        w.tap("#addView").type("#edit", "Yoga").tap("#save");
        assertTrue(await(w, "Travel").shows("Yoga"));

        // The edit button brings up a Delete action, and the test waits for it before tapping.
        await(w.tap("#edit"), "Delete").tap("Delete");
        assertFalse(await(w, "Travel").shows("Yoga"));
        w.tap("#addView").type("#edit", "Pilates").tap("#save");
        // Saving the custom screen returns to the feelings step, which must list Pilates and not
        // the deleted Yoga.
        await(w, "Travel").tap("#save");

        w.activity(AddActivity.class);
        assertTrue(await(w, "Pilates").shows("Pilates"));
        assertFalse(w.shows("Yoga"));
    }

    @Test
    public void unpaidPremiumWordsAndAddingAWordLeadToThePremiumPage() {
        // No purchase is saved here, so the custom screen runs as for an unpaid user.
        Walker w = await(feelingsStep().tap("#addView"), "Travel");
        // "Work" is gone, which shows that the custom screen has replaced the feelings step.
        assertFalse(w.shows("Work"));

        w.tap("Travel").activity(ProActivity.class);
        w.back().tap("#addView");
        // The premium page opens on the FEELINGS page. The default of -1 makes the check fail if
        // the extra is missing.
        assertEquals(PremiumPage.FEELINGS.ordinal(),
                w.activity(ProActivity.class).getIntent().getIntExtra(ProActivity.ARGUMENT_SELECTED, -1));
        assertEquals("FEELINGS_PLUS", App.Companion.preferences().getProRouting());
        w.back().activity(CustomFeelingsActivity.class);
        // Reaching the premium page must not grant pro by itself.
        assertFalse(App.Companion.preferences().isPro());
    }
}
