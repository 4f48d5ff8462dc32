/*
 * Opens a saved note in the read screen and checks what it shows, in-place editing, the favourite
 * flag and a photo whose file is gone. openNote is shared with NoteDeleteTest. It inserts the note
 * directly into the database with one real PNG and one Uri to a file that is never written, then
 * waits for the note on the main screen and opens it.
 */
package diary.questions.mood.tracker.diary.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.db.AppDatabase;
import diary.questions.mood.tracker.base.model.Mood;
import diary.questions.mood.tracker.base.model.NoteRaw;
import diary.questions.mood.tracker.diary.common.activity.ReadActivity;
import diary.questions.mood.tracker.diary.common.activity.ShowActivity;
import diary.questions.mood.tracker.diary.common.data.FontStyle;
import diary.questions.mood.tracker.diary.common.fragment.LostFileFragment;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class NoteReadEditTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A note with a kept photo and one whose file is gone, opened from the main screen. */
    static Walker openNote() throws Exception {
        // Nothing creates gone.png, so this Uri points to a missing file.
        Uri gone = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png"));
        NoteRaw raw = new NoteRaw(0, new Date(), "Seaside", "Waves and wind", Mood.GOOD, null, null,
                Arrays.asList(NoteWriteTest.png("kept.png"), gone), FontStyle.VISIONAIRE, false, false,
                null, null, null, null, false);
        AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).noteDao().insert(raw)
                .subscribeOn(Schedulers.io()).blockingGet();
        Walker w = new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther");
        // The note list loads on another thread, so the test waits for the title before tapping
        // it.
        return NoteWriteTest.until(w, "Seaside").tap("Seaside");
    }

    @Test
    public void openedNoteShowsAllEditedTextIsSavedAndFavouriteIsKept() throws Exception {
        Walker w = openNote();
        w.activity(ReadActivity.class);
        assertTrue(w.shows("Seaside"));
        assertTrue(w.shows("Waves and wind"));
        // The mood line is the mood_holder format string filled with the mood's title.
        assertTrue(w.shows(context.getString(R.string.mood_holder, context.getString(Mood.GOOD.getTitleRes()))));

        w.tap("#editNote").type("#edit", "Waves, wind and gulls").tap("#editDone");
        // Waiting for the edit button to come back shows that editing has ended and the save has
        // run.
        NoteWriteTest.until(w, "#editNote");
        assertEquals("Waves, wind and gulls", ((TextView) w.find("#edit")).getText().toString());
        assertEquals("Waves, wind and gulls", NoteWriteTest.notes().get(0).getNote().getText());
        // Editing the text must not reset the font chosen when the note was written.
        assertEquals(FontStyle.VISIONAIRE, NoteWriteTest.notes().get(0).getNote().getFont());

        w.tap("#favoritesView");
        // One tap on the star must set the favourite flag in the database.
        assertTrue(NoteWriteTest.notes().get(0).getNote().getFavorite());
    }

    @Test
    public void photoWhoseFileIsGoneOpensTheLostFileScreen() throws Exception {
        Walker w = openNote();
        // A touch on the tile of the missing photo (its ripple hands the tap to the hidden image).
        View tile = ((View) NoteWriteTest.until(w, context.getString(R.string.lay_missing))
                .find(context.getString(R.string.lay_missing)).getParent()).findViewById(R.id.layout);
        // A down event and an up event 50 ms apart at the same point make a click on the tile.
        long now = SystemClock.uptimeMillis();
        tile.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        tile.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Settling lets the activity started by the click come up before the current screen is
        // checked.
        w.settle();
        assertTrue(w.activity(ShowActivity.class).currentFragment() instanceof LostFileFragment);
        assertTrue(w.shows(context.getString(R.string.lay_the_file_could_not_be_found)));
        // Going back from the missing-file screen must return to the note.
        w.back();
        w.activity(ReadActivity.class);
    }
}
