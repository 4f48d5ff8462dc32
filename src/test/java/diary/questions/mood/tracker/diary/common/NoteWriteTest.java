/*
 * Writes new notes through the real add flow: date, mood, feelings, text, tags, photos and font,
 * then checks what the database and the main screen hold. Its static helpers notes, png and until
 * are shared with the other note tests. The last test swaps the RxJava io scheduler for a queue
 * the test holds. That lets it close the screen before the note's insert runs and then release the
 * queued work.
 */
package diary.questions.mood.tracker.diary.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.activity.MainActivity;
import diary.questions.mood.tracker.base.db.AppDatabase;
import diary.questions.mood.tracker.base.model.Mood;
import diary.questions.mood.tracker.base.model.Note;
import diary.questions.mood.tracker.base.model.Tags;
import diary.questions.mood.tracker.diary.common.activity.AddActivity;
import diary.questions.mood.tracker.diary.common.data.FontStyle;
import diary.questions.mood.tracker.diary.common.widget.date.SpinnerDatePicker;
import diary.questions.mood.tracker.premium.ProActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class NoteWriteTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads every note from the first list the database stream emits, waiting for the io thread.
     */
    static List<Note> notes() {
        return AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).noteDao().getAll()
                .subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** A small image file, as the system picker hands back. */
    static Uri png(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // An 8×8 bitmap is enough to make a readable PNG file in the cache directory.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    /** Settles until {@code what} shows: the database answers on another thread. */
    static Walker until(Walker w, String what) {
        // Settles at most 100 times and returns even if the text never appears, so the caller's
        // next step fails instead.
        for (int i = 0; i < 100 && !w.shows(what); i++) w.settle();
        return w;
    }

    /**
     * After the start screens, the '+' button and then the diary entry open the new-note flow.
     */
    private Walker newNote() {
        return new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther").tap("#fab").tap("#diary");
    }

    @Test
    public void noteWithMoodFeelingsTextTagsPhotosFontAndDateIsSavedAndShownOnMain() throws Exception {
        Walker w = newNote();
        Calendar day = Calendar.getInstance();
        // A date ten days back checks that the chosen date is saved, not the time of saving.
        day.add(Calendar.DAY_OF_MONTH, -10);
        w.tap("#textDateChange");
        ((SpinnerDatePicker) w.find("#spinnerPicker"))
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        w.tap(context.getString(R.string.lay_ok));
        w.tap("#moodGood");
        // The feelings list loads asynchronously, so the test waits for "Joy" before picking Joy
        // and Walk.
        until(w, "Joy").tap("Joy").tap("Walk").tap("#write");

        w.type(context.getString(R.string.lay_title), "Seaside").type("#edit", "Waves and wind");
        // The tags are typed with spaces around them and must be stored trimmed, as "park" and
        // "home".
        w.type(context.getString(R.string.diary_note_tags_hint), " park ").type(" ", " home ");
        for (String photo : new String[] {"one.png", "two.png"}) {
            w.tap("#add");
            // Each add must open the system document picker. The answer hands back a fresh PNG
            // Uri, as the picker would.
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, w.outside.get(w.outside.size() - 1).getAction());
            w.answer(Activity.RESULT_OK, new Intent().setData(png(photo)));
        }
        // A third photo is premium.
        w.tap("#add");
        w.activity(ProActivity.class);
        // Coming back from the premium screen leaves the two photos, then the test picks the font
        // and saves.
        w.back().tap("#font").tap("Visionaire").tap("#save");

        w.activity(MainActivity.class);
        until(w, "Seaside");
        assertTrue(w.shows("Waves and wind"));
        Note note = notes().get(0);
        assertEquals(Mood.GOOD, note.getNote().getMood());
        assertEquals("Waves and wind", note.getNote().getText());
        assertEquals(FontStyle.VISIONAIRE, note.getNote().getFont());
        // Only two images are kept, because the third add went to the premium screen.
        assertEquals(2, note.getNote().getImages().size());
        Set<String> tags = new HashSet<>();
        for (Tags t : note.getTags()) tags.add(t.getTitle());
        assertEquals(Set.of("park", "home"), tags);
        assertEquals(1, note.getFeelingsPositive().size());
        assertEquals(1, note.getActivities().size());
        Calendar saved = Calendar.getInstance();
        saved.setTime(note.getNote().getDate());
        // Only the day of the year is compared, since the time of day is not set by the picker.
        assertEquals(day.get(Calendar.DAY_OF_YEAR), saved.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void nothingWrittenIsKeptAsAnUnfinishedNote() {
        Walker w = newNote();
        // Skipping the mood and saving an empty text must still store a note, flagged as
        // unfinished.
        until(w.tap(context.getString(R.string.lay_skip)), "#write").tap("#write").tap("#save");
        w.activity(MainActivity.class);
        until(w, context.getString(R.string.note_default_not_ended));
        assertTrue(notes().get(0).isEmptyNote());
    }

    @Test
    public void closingTheMoodStepBeforeTheNoteIsMadeLeavesNoNote() {
        Walker w = newNote();
        // The insert is held back until the screen has closed.
        List<Runnable> held = new ArrayList<>();
        // From here on, anything scheduled on the io scheduler is only added to held and does not
        // run, so the insert started by the mood tap waits.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        try {
            w.activity(AddActivity.class).findViewById(R.id.moodGood).performClick();
            w.back();
        } finally {
            // Resetting in finally restores the normal io scheduler even if the tap or back fails,
            // so later code is not left with the queue.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Runs the held work on another thread once the screen has closed. It iterates a copy, so
        // work that queues more tasks onto the held scheduler does not disturb the loop.
        new Thread(() -> new ArrayList<>(held).forEach(Runnable::run)).start();
        for (int i = 0; i < 20; i++) w.settle();
        w.activity(MainActivity.class);
        // A note inserted after the screen has closed must not remain.
        assertEquals(0, notes().size());
    }
}
