/*
 * Robolectric tests of the local backup round trip. Folder is a documents provider over a
 * temporary directory, and it answers the backup screen's folder and file picks.
 * exportTwoNotesThenDeleteThem sets Folder.dir and registers the provider. It writes two tagged
 * notes, exports them into the folder, then empties the note table; restore then points the app
 * back at a file in that folder. Both tests must start with that helper, since restore and
 * Folder.dir depend on the state it sets up.
 */
package diary.questions.mood.tracker.reserve;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.R;
import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.db.AppDatabase;
import diary.questions.mood.tracker.base.model.Mood;
import diary.questions.mood.tracker.base.model.Note;
import diary.questions.mood.tracker.base.model.NoteFeelingPositive;
import diary.questions.mood.tracker.base.model.NoteRaw;
import diary.questions.mood.tracker.base.model.NoteTags;
import diary.questions.mood.tracker.base.model.Tags;
import diary.questions.mood.tracker.diary.common.data.FontStyle;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class LocalBackupTest {

    /** A folder on the device, as the system picker hands it out: a documents provider over a directory. */
    public static class Folder extends DocumentsProvider {
        /**
         * Static, so every provider instance shares it. It must be set before the provider is
         * built, and each document id is a file name directly inside it.
         */
        static File dir;

        @Override public boolean onCreate() { return true; }
        /**
         * Listing queries give empty cursors with no columns, so nothing can be browsed. Documents
         * exist only as files in dir.
         */
        @Override public Cursor queryRoots(String[] projection) { return new MatrixCursor(new String[0]); }
        @Override public Cursor queryDocument(String id, String[] projection) { return new MatrixCursor(new String[0]); }
        @Override public Cursor queryChildDocuments(String parent, String[] projection, String sortOrder) { return new MatrixCursor(new String[0]); }
        /**
         * Every id counts as a child of any parent, so any document URI under this authority
         * passes the check.
         */
        @Override public boolean isChildDocument(String parent, String id) { return true; }
        /**
         * The display name doubles as the document id, so openDocument opens a file of that name
         * in dir. Two documents with the same name would share one file.
         */
        @Override public String createDocument(String parent, String mimeType, String displayName) { return displayName; }

        @Override
        public ParcelFileDescriptor openDocument(String id, String mode, CancellationSignal signal) throws FileNotFoundException {
            // parseMode("w") includes create and truncate, so opening a new export for writing
            // creates its file in dir. That is the file the single-file check counts.
            return ParcelFileDescriptor.open(new File(dir, id), ParcelFileDescriptor.parseMode(mode));
        }
    }

    /**
     * Runs work on RxJava's io scheduler and blocks the caller until it finishes. The callable
     * must not return null, because Single.fromCallable signals an error for null; that is why the
     * blocks below return 0.
     */
    private static <T> T io(Callable<T> work) {
        return Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet();
    }

    private static AppDatabase db() {
        return AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    static void writeTwoNotes() {
        io(() -> {
            // insertWithStrategy returns the new row ids, so get(0) is the id of the single "walk"
            // tag.
            long tag = db().tagDao().insertWithStrategy(Collections.singletonList(new Tags(null, "walk"))).get(0);
            for (Mood mood : Arrays.asList(Mood.GOOD, Mood.BAD)) {
                long id = db().noteDao().insert(new NoteRaw(0, new Date(), mood.name(), "Text", mood, null, null, null,
                        FontStyle.values()[0], false, false, null, null, null, null, false)).blockingGet();
                // Links each note to positive feeling ordinal + 1. For example, a mood with
                // ordinal 2 gets feeling 3, and assertTwoNotes checks the same rule after a
                // restore.
                db().noteDao().insertFeelingsPositive(new NoteFeelingPositive(id, mood.ordinal() + 1));
                db().noteDao().insertTags(new NoteTags(id, tag));
            }
            return 0;
        });
    }

    static void deleteNotes() {
        io(() -> {
            // Deletes each note from the first emission of getAll. The assertion below confirms
            // that a fresh read is empty, so a later successful check can only come from the
            // restore.
            for (Note n : db().noteDao().getAll().blockingFirst()) db().noteDao().delete(n.getNote());
            return 0;
        });
        assertEquals(0, (int) io(() -> db().noteDao().getAll().blockingFirst().size()));
    }

    static void assertTwoNotes() {
        List<Note> notes = io(() -> db().noteDao().getAll().blockingFirst());
        assertEquals(2, notes.size());
        for (Note note : notes) {
            // Each note is checked against its own mood, so the order in which getAll returns them
            // does not matter.
            assertEquals(note.getNote().getMood().ordinal() + 1, (long) note.getFeelingsPositive().get(0).getPositiveId());
            assertEquals("walk", note.getTags().get(0).getTitle());
        }
    }

    /** Exports two notes into a picked folder, then deletes them; the walker stays on the local backup screen. */
    private static Walker exportTwoNotesThenDeleteThem() throws Exception {
        // A fresh temporary directory per call, so list() sees only this run's export.
        Folder.dir = Files.createTempDirectory("picked").toFile();
        ProviderInfo info = new ProviderInfo();
        info.authority = "test.documents";
        info.exported = info.grantUriPermissions = true;
        // The authority matches the one in the picker result URIs below; MANAGE_DOCUMENTS guards
        // reads and writes.
        info.readPermission = info.writePermission = android.Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(Folder.class).create(info);

        Walker w = new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther");
        writeTwoNotes();
        w.tap("#mainAvatar").tap("Backup").tap("#textLocal").tap("#btnCreate");
        // Answers the pending folder pick with a tree URI under the fake provider. The export then
        // creates exactly one file in dir.
        w.answer(Activity.RESULT_OK, new Intent().setData(DocumentsContract.buildTreeDocumentUri("test.documents", "Download")));
        assertEquals(1, Folder.dir.list().length);
        w.tap("#btnCancel");
        deleteNotes();
        return w;
    }

    private static void restore(Walker w, String file) {
        w.tap("#btnRestore").tap("OK");
        // A single-document URI whose id is the file name, which Folder resolves inside dir. The
        // read-grant flag is added as for a picked file.
        w.answer(Activity.RESULT_OK, new Intent().setData(DocumentsContract.buildDocumentUri("test.documents", file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    @Test
    public void exportThenImportBringsDeletedNotesBack() throws Exception {
        Walker w = exportTwoNotesThenDeleteThem();
        restore(w, Folder.dir.list()[0]);
        assertTwoNotes();
    }

    @Test
    public void aBackupWithoutTheSharedMemoryFileIsRestoredAsASuccess() throws Exception {
        Walker w = exportTwoNotesThenDeleteThem();
        File full = new File(Folder.dir, Folder.dir.list()[0]);
        // Copies every entry except those ending in "-shm" (SQLite's shared-memory file) into
        // "lean.ref" in the same folder. The full export stays beside it.
        try (ZipFile zip = new ZipFile(full); ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(Folder.dir, "lean.ref")))) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                if (entry.getName().endsWith("-shm")) continue;
                // A new entry carries only the name. Reusing the read entry would carry its
                // compressed size, which ZipOutputStream checks against the recompressed bytes.
                out.putNextEntry(new ZipEntry(entry.getName()));
                zip.getInputStream(entry).transferTo(out);
            }
        }
        restore(w, "lean.ref");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.reserved_copy_successful),
                w.activity(ReservedActivity.class).getDialog().getInfoText().getText().toString());
    }
}
