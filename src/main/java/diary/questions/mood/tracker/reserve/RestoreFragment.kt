/*
 * Lists database backups stored on Google Drive and lets the user restore one of them. When the
 * view is created a loader animation starts and the activity's Drive service is asked for the
 * files; the service answers through the ServiceListener callbacks implemented here, so this
 * fragment registers itself as the listener in onResume and hands listening back to the activity
 * in onPause. list() groups the returned files into one entry per parent folder, and onClick looks
 * up that folder's files again before asking for confirmation and starting the download.
 */
package diary.questions.mood.tracker.reserve

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.services.drive.model.File
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Back
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.annotations.Title
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.databinding.FragmentRestoreBinding
import diary.questions.mood.tracker.reserve.adapter.RestoreAdapter
import diary.questions.mood.tracker.reserve.adapter.RestoreFile
import diary.questions.mood.tracker.reserve.adapter.RestoreViewHolder
import diary.questions.mood.tracker.reserve.drive.ServiceListener
import diary.questions.mood.tracker.reserve.drive.drive_rest.DriveError
import diary.questions.mood.tracker.reserve.drive.drive_rest.DriveSource

@Layout(layout = R.layout.fragment_restore)
@Title(title = R.string.title_reserved_copy)
@Back
class RestoreFragment : BaseFragment(), ServiceListener, RestoreViewHolder.ClickListener {

    private val binding by viewBinding(FragmentRestoreBinding::bind)
    /**
     * Unfiltered file list from the last list() call, searched again by onClick; while it is null
     * a click finds no database and ends in handleError with UNKNOWN.
     */
    private var fileList: List<File>? = null

    override fun handleError(exception: Exception?, error: DriveError, source: DriveSource) {
        // A recoverable authorisation failure while listing backups triggers a new list request,
        // passing true; the error is still tracked and shown below.
        if (exception is UserRecoverableAuthIOException && source == DriveSource.RESTORE_LIST) {
            (activity as ReservedActivity).googleDriveService?.getRestoreFiles(true)
        }
        Tracker.Event.E38_RESERVED_COPY_FAILED.track()
        exception?.log()
        Toast.makeText(context, "Error: " + error.name, Toast.LENGTH_LONG).show()
        (activity as ReservedActivity).dialog.hide(false, true)
    }

    override fun list(files: List<File>) {
        // Keyed by parent folder id, so each backup is one folder that holds a reflexio.db; this
        // local map shadows the fileList field.
        val fileList = mutableMapOf<String, RestoreFile>()
        binding.gif.gone()
        with(binding.list) {
            layoutManager = LinearLayoutManager(this@RestoreFragment.context)
            this@RestoreFragment.fileList = files
            val filtered = files.filter { it.name == "reflexio.db" }
            if (filtered.isEmpty()) {
                binding.list.gone()
                binding.textEmpty.show()
            } else {
                binding.list.show()
                binding.textEmpty.gone()
                for (fList in filtered) {
                    val id: String = fList.parents[0]
                    // If two reflexio.db files share a folder, only the first one seen is kept.
                    if (id.isNotEmpty() && !fileList.containsKey(id)) {
                        fileList[id] =
                            RestoreFile(fList.getSize() ?: 0, fList.createdTime.value)
                    }
                }

                // Second pass over every file adds each sibling's size to its folder's entry
                // through RestoreFile.plus, so a folder with a 100-byte reflexio.db, a 20-byte wal
                // and a 5-byte shm shows 125.
                for (fList in this@RestoreFragment.fileList!!) {
                    val id: String = fList.parents[0]
                    if (id.isNotEmpty() && fList.name != "reflexio.db" && fileList.containsKey(id)) {
                        val data = fileList[id]
                        data?.plus(fList.getSize() ?: 0)?.let {
                            fileList[id] = it
                        }
                    }
                }

                // Sorted by creation time and reversed, so the newest backup comes first; toMap
                // keeps that order.
                adapter = RestoreAdapter(
                    fileList.toList().sortedBy { (_, value) -> value.time }.reversed().toMap(),
                    requireContext(),
                    this@RestoreFragment
                )
            }
        }
    }

    override fun onClick(parentId: String) {
        val activity = activity as ReservedActivity
        activity.checkConnection()
        var db = ""
        var log = ""
        var shm = ""

        // Collects the Drive ids of the database and its wal and shm companions in the chosen
        // folder; if a name occurs twice, the last one wins.
        fileList?.forEach {
            if (it.parents != null && it.parents.isNotEmpty() && it.parents[0] == parentId) {
                if (it.name == "reflexio.db") {
                    db = it.id
                }
                if (it.name == "reflexio.db-wal") {
                    log = it.id
                }
                if (it.name == "reflexio.db-shm") {
                    shm = it.id
                }
            }
        }

        when {
            // A restore needs only the database id; log and shm are passed on even when they are
            // still empty.
            db.isNotEmpty() -> {
                val title = resources.getString(R.string.reserved_copy_title_restore_question)
                val text = resources.getString(R.string.reserved_copy_text_restore_question)
                showDialog(title, text) {
                    val act = this@RestoreFragment.activity as ReservedActivity
                    act.googleDriveService?.downloadDB(requireContext(), db, log, shm)
                }
            }
            else -> handleError(null, DriveError.UNKNOWN, DriveSource.OTHER)
        }
    }

    /**
     * Callbacks go back to the activity's own listener while this fragment is paused and return to
     * it in onResume.
     */
    override fun onPause() {
        (activity as ReservedActivity).setBaseListener()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (activity as ReservedActivity).googleDriveService?.setServiceListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader stays visible until list() hides it.
        Glide.with(requireContext()).load(R.drawable.loader).into(binding.gif)
        (activity as ReservedActivity).googleDriveService?.getRestoreFiles()
    }

    override fun restored() {
        // Hides the dialog with true as its first argument, where handleError passes false.
        Tracker.Event.E37_RESERVED_COPY_SUCCESSFUL.track()
        (activity as ReservedActivity).dialog.hide(true, true)
    }

    override fun showDialog() {
        (activity as ReservedActivity).dialog.show()
    }
}
