/*
 * Screen for the local backup copy, which takes the LocalDriveService from its host
 * ReservedActivity and registers itself as that service's listener. The create button starts an
 * export at once. The restore button first asks for confirmation, then shows a toast and requests
 * an import. The service callbacks drive the activity's DialogView: showDialog shows the loader,
 * fileUploaded shows the created message, and handleError shows the create-error message along
 * with a toast.
 */
package diary.questions.mood.tracker.reserve

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.annotations.Back
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.annotations.Title
import diary.questions.mood.tracker.databinding.FragmentLocalReservedBinding
import diary.questions.mood.tracker.reserve.drive.LocalDriveService
import diary.questions.mood.tracker.reserve.drive.ServiceListener
import diary.questions.mood.tracker.reserve.drive.drive_rest.DriveError
import diary.questions.mood.tracker.reserve.drive.drive_rest.DriveSource
import diary.questions.mood.tracker.reserve.drive.drive_rest.GoogleDriveFileHolder

@Layout(layout = R.layout.fragment_local_reserved)
@Back
@Title(title = R.string.title_reserved_copy)
class LocalReservedFragment : BaseFragment(), ServiceListener {

    private val binding: FragmentLocalReservedBinding by viewBinding(FragmentLocalReservedBinding::bind)

    /**
     * Because every call on the service is null-safe, taps do nothing if the activity holds no
     * service.
     */
    var service: LocalDriveService? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be a ReservedActivity, otherwise this cast throws ClassCastException.
        service = (activity as ReservedActivity).localDriveService
        service?.setServiceListener(this)

        // The explanation fills its two placeholders with the labels of the export and import
        // actions.
        binding.textLocal.text = getString(R.string.reserved_copy_explication, getString(R.string.reserved_copy_export), getString(R.string.reserved_copy_import))

        binding.btnCreate.setOnClickListener {
            service?.requestExport()
        }

        binding.btnRestore.setOnClickListener {
            val title = resources.getString(R.string.reserved_copy_title_restore_question)
            val message = resources.getString(R.string.reserved_copy_text_restore_question)
            // The import is requested only after confirmation, and the toast appears just before
            // the request.
            showDialog(title, message) {
                Toast.makeText(requireContext(), getString(R.string.reserved_copy_ref_alert), Toast.LENGTH_LONG).show()
                service?.requestImport()
            }
        }
    }

    override fun loggedIn(account: GoogleSignInAccount) {

    }

    override fun showDialog() {
        (activity as ReservedActivity).dialog.show()
    }

    /**
     * restore=false always gives the copy-created message, and the dialog closes after 1200 ms.
     */
    override fun fileUploaded(file: GoogleDriveFileHolder) {
        (activity as ReservedActivity).dialog.hide(true, false)
    }

    override fun loggedOut() {

    }

    /**
     * The toast shows only the DriveError name. hide(false, false) shows the create-error text and
     * closes the dialog after 2400 ms.
     */
    override fun handleError(exception: Exception?, error: DriveError, source: DriveSource) {
        exception?.let {
        }
        Toast.makeText(context, "Error: ${error.name}", Toast.LENGTH_LONG).show()
        (activity as ReservedActivity).dialog.hide(false, false)

    }

}
