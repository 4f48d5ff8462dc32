/*
 * Checks that a note opened in the read screen is deleted only after the confirmation dialog says
 * so. openNote sets up the note and the note count comes from NoteWriteTest. One test cancels the
 * dialog and then confirms it. The other cancels the dialog after a rotation.
 */
package diary.questions.mood.tracker.diary.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.activity.MainActivity;
import diary.questions.mood.tracker.diary.common.activity.ReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class NoteDeleteTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void noteIsDeletedOnlyAfterTheDialogSaysSo() throws Exception {
        Walker w = NoteReadEditTest.openNote();
        // Cancel must leave the read screen open and the note in the database.
        w.tap("#deleteNote").tap(context.getString(R.string.lay_cancel));
        w.activity(ReadActivity.class);
        assertEquals(1, NoteWriteTest.notes().size());

        w.tap("#deleteNote");
        // The dialog's question text must be on screen before the delete button is tapped.
        w.find(context.getString(R.string.lay_delete_this_note));
        w.tap(context.getString(R.string.lay_delete));
        w.activity(MainActivity.class);
        assertEquals(0, NoteWriteTest.notes().size());
        // After the delete, the main screen must no longer list the note's title.
        assertFalse(w.shows("Seaside"));
    }

    @Test
    public void theDeleteQuestionOutlivesARotation() throws Exception {
        // The dialog is open when the screen is rebuilt, so it must survive the rebuild for its
        // cancel button to be found.
        Walker w = NoteReadEditTest.openNote().tap("#deleteNote").recreate();
        w.tap(context.getString(R.string.lay_cancel));
        assertEquals(1, NoteWriteTest.notes().size());
    }
}
