/*
 * Callbacks for sign-in, Drive folder and file events, restore results and errors. Every method
 * has a default body, so an implementer overrides only what it handles. The titled showDialog is
 * the only one that builds UI itself.
 */
package diary.questions.mood.tracker.reserve.drive

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.services.drive.model.File
import diary.questions.mood.tracker.reserve.drive.drive_rest.DriveError
import diary.questions.mood.tracker.reserve.drive.drive_rest.DriveSource
import diary.questions.mood.tracker.reserve.drive.drive_rest.GoogleDriveFileHolder

interface ServiceListener {

    fun loggedIn(account: GoogleSignInAccount) {}
    fun loggedOut() {}

    fun folderCreated() {}
    fun fileUploaded(file: GoogleDriveFileHolder) {}
    fun list(files: List<File>) {}
    fun showDialog() {}

    /**
     * Asks for confirmation with title and message; onOk runs only when the user confirms. A
     * listener that is not an attached fragment shows nothing.
     */
    fun showDialog(title: String, message: String, onOk: () -> Unit) {
        val context = (this as? Fragment)?.context ?: return
        // The negative button has no handler, so cancel only dismisses the dialog.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onOk() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
    fun restored() {}
    fun cancelled() {}
    /**
     * exception may be null, as when replaceFiles reports a failed copy with DriveError.COPY and
     * DriveSource.OTHER.
     */
    fun handleError(exception: Exception?, error: DriveError, source: DriveSource) {}
}
