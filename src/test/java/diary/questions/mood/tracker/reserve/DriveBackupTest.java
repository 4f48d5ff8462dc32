/*
 * Backs notes up to Google Drive and restores them against a local DriveServer. The server's root
 * URL is set as the drive.root.url system property. A Robolectric shadow replaces
 * GoogleAuthUtil.getToken, and a signed-in account is saved into the sign-in Storage before each
 * test, so the backup screen finds an account with a token. Notes are written, deleted and checked
 * through LocalBackupTest's static helpers. After each test the property is cleared and the server
 * is stopped.
 */
package diary.questions.mood.tracker.reserve;

import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.Walker;

import drive.DriveServer;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(AppTestRunner.class)
@Config(shadows = DriveBackupTest.PlayServicesToken.class)
public class DriveBackupTest {
    /** Google Play services hands the signed-in account a Drive token; it is not on this machine. */
    @Implements(GoogleAuthUtil.class)
    public static class PlayServicesToken {
        @Implementation
        protected static String getToken(Context context, String accountName, String scope) {
            // Every account gets a token built from its name: "token-of-" followed by the account
            // name.
            return "token-of-" + accountName;
        }
    }

    private DriveServer drive;

    @Before
    public void signedInWithADrive() throws Exception {
        // The server keeps its files in a new temporary directory for each test.
        drive = DriveServer.start(Files.createTempDirectory("drive").toFile());
        System.setProperty("drive.root.url", drive.rootUrl());
        // What Google's sign-in screen keeps once the user has picked an account.
        Storage.getInstance(RuntimeEnvironment.getApplication()).saveDefaultGoogleSignInAccount(
                GoogleSignInAccount.fromAccount(new Account("diary.user@example.com", "com.google")),
                GoogleSignInOptions.DEFAULT_SIGN_IN);
    }

    @After
    public void stop() {
        System.clearProperty("drive.root.url");
        drive.stop();
    }

    @Test
    public void backupThenRestoreFromTheListBringsDeletedNotesBack() throws Exception {
        Walker w = new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther");
        LocalBackupTest.writeTwoNotes();
        w.tap("#mainAvatar").tap("Backup").tap("#btnCreate");
        // Backup runs in the background, so until waits for the last-backup label before the notes
        // are deleted.
        w.until(() -> w.shows("#textLast"));
        LocalBackupTest.deleteNotes();

        w.tap("#btnRestore");
        // The restore list appears once the server answers; tapping a date and then OK starts the
        // restore.
        w.until(() -> w.shows("#date"));
        w.tap("#date").tap("OK");
        // The restore counts as done when ReservedActivity's dialog is no longer showing; the
        // notes are checked only then.
        w.until(() -> !w.activity(ReservedActivity.class).dialog.getDialog().isShowing());
        LocalBackupTest.assertTwoNotes();
    }

    @Test
    public void restoreWithNoCopyShowsThatThereIsNone() {
        Walker w = new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther");
        w.tap("#mainAvatar").tap("Backup").tap("#btnRestore");
        // With no copy on the server, the empty label must appear.
        w.until(() -> w.shows("#textEmpty"));
    }
}
