/*
 * Backs up and restores the app's reflexio.db SQLite database through the storage access
 * framework. requestExport and requestImport open pickers, and onActivityResult passes the chosen
 * folder to export or the chosen document to import. export zips the whole database folder into a
 * timestamped .ref file and shares it. import unpacks the main, WAL and SHM entries over the live
 * files. replaceFiles copies the reflexio-backup files over the live ones and reports to the
 * ServiceListener. Work runs in RxJava callables and is handled through withUI. The activity must
 * be a ReservedActivity, whose dialog shows progress.
 */
package diary.questions.mood.tracker.reserve.drive

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.MyDateFormat
import diary.questions.mood.tracker.reserve.ReservedActivity
import diary.questions.mood.tracker.reserve.drive.drive_rest.DriveError
import diary.questions.mood.tracker.reserve.drive.drive_rest.DriveSource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.withUI
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import org.zeroturnaround.zip.ZipUtil

class LocalDriveService(private val activity: Activity) {

    companion object {
        /**
         * The request codes tell apart picker results in onActivityResult.
         */
        const val EXPORT_CODE = 5234
        const val IMPORT_CODE = 5233
        const val FOLDER_APP = "Reflexio-app"
        const val TAG = "GoogleDriveService"
        const val SUFFIX_DB = ""
        const val SUFFIX_WAL = "-wal"
        const val SUFFIX_SHM = "-shm"
    }

    private var serviceListener: ServiceListener? = null

    fun setServiceListener(listener: ServiceListener?) {
        serviceListener = listener
    }

    /**
     * Copies input over the live file named reflexio.db plus suffix. Returns true after the
     * transfer, and false if input is missing or any exception is thrown.
     */
    private fun copyFile(context: Context, input: File, suffix: String = SUFFIX_DB): Boolean {
        try {
            val output = context.getDatabasePath("reflexio.db" + suffix)
            if (input.exists()) {
                FileInputStream(input).channel.use { src ->
                    FileOutputStream(output).channel.use { dst ->
                        dst.transferFrom(src, 0, src.size())
                    }
                }
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    fun export(document: DocumentFile?) {
        (activity as ReservedActivity).dialog.show()
        // The folder is packed whole, so the WAL and SHM side files go into the archive along with
        // reflexio.db.
        val parent = App.context().getDatabasePath("reflexio.db").parentFile
        if (document != null) {
            // The archive is named from the current time in the pattern d-MM-yyyy_HH-mm-ss, with a
            // .ref extension.
            val newFile = document.createFile("application/octet-stream", "${MyDateFormat.format("d-MM-yyyy_HH-mm-ss", System.currentTimeMillis())}.ref")

            val disposable = CompositeDisposable()
            disposable.add(Observable.fromCallable {
                App.context().contentResolver.openOutputStream(newFile!!.uri)!!.use { ZipUtil.pack(parent, it) }

            }.withUI().subscribe {
                // Reports success to the dialog and passes a callback that shares the new archive.
                activity.dialog.hideManual(true, false){if(newFile != null) share(newFile) }
            })

        } else activity.dialog.hideManual(false, false){}
    }

    fun import(uri: Uri) {

        (activity as ReservedActivity).dialog.show()
        val disposable = CompositeDisposable()
        disposable.add(Observable.fromCallable {

            // unpackEntry returns whether the archive held reflexio.db. The stream is reopened for
            // each entry below, because each call reads it through.
            val restored = App.context().contentResolver.openInputStream(uri).use { ZipUtil.unpackEntry(it, "reflexio.db", App.context().getDatabasePath("reflexio.db")) }
            // The old WAL is deleted only after a restore, so its stale pages are not replayed
            // onto the restored database.
            if (restored) App.context().getDatabasePath("reflexio.db-wal").delete()
            try {
                // A missing WAL or SHM entry, or an IOException while reading one, does not change
                // the result.
                App.context().contentResolver.openInputStream(uri).use { ZipUtil.unpackEntry(it, "reflexio.db-wal", App.context().getDatabasePath("reflexio.db-wal")) }
            } catch (e: IOException) {
            }

            // The callable returns whether the main entry was restored.
            try {
                App.context().contentResolver.openInputStream(uri).use { ZipUtil.unpackEntry(it, "reflexio.db-shm", App.context().getDatabasePath("reflexio.db-shm")) }
            } catch (e: IOException) {
            }
            restored


        }.withUI().subscribe({ activity.dialog.hide(it, true) }, { activity.dialog.hide(false, true) }))

    }


    /**
     * Ignores cancelled picks and results with no URI, and dispatches on the request code; unknown
     * codes do nothing.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        val uri = resultData?.data
        if (resultCode == Activity.RESULT_OK && uri != null) {
            when (requestCode) {
                IMPORT_CODE -> {
                    // Keeps only the read grant from the picker and persists it, so the URI stays
                    // readable beyond this result.
                    val takeFlags = resultData!!.getFlags() and (Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    resultData.data?.let { activity.contentResolver.takePersistableUriPermission(it, takeFlags) }
                    import(resultData.data!!)
                }
                EXPORT_CODE -> {
                    // ACTION_OPEN_DOCUMENT_TREE returns a folder URI. It is wrapped so a file can
                    // be created inside it.
                    export(DocumentFile.fromTreeUri(App.context(), uri))
                }
            }
        }
    }


    /**
     * Sends the parsed URI to other apps as a zip attachment, granting write access to it.
     */
    fun openZip(context: Context, path: String) {
        val uri = Uri.parse(path)
        val zip = Intent()
        zip.action = android.content.Intent.ACTION_SEND
        zip.putExtra(android.content.Intent.EXTRA_STREAM, uri)
        zip.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        zip.type = "application/zip"
        ContextCompat.startActivity(context, zip, null)
    }

    fun replaceFiles(context: Context) {
        val databaseFile = context.getDatabasePath("reflexio-backup.db")
        val databaseFileWal = context.getDatabasePath("reflexio-backup.db-wal")
        val databaseFileShm = context.getDatabasePath("reflexio-backup.db-shm")
        val disposable = CompositeDisposable()
        disposable.add(
                Observable.fromCallable {
                    // Copies SHM, then WAL, then the main file. && stops at the first false, so a
                    // missing SHM or WAL backup leaves the main file uncopied and reports
                    // DriveError.COPY.
                    copyFile(context, databaseFileShm, SUFFIX_SHM)
                    && copyFile(context, databaseFileWal, SUFFIX_WAL)
                    && copyFile(context, databaseFile, SUFFIX_DB)

                }.withUI().subscribe {
                    if (it) serviceListener?.restored()
                    else serviceListener?.handleError(null, DriveError.COPY, DriveSource.OTHER)
                })
    }

    /**
     * The picked folder comes back to onActivityResult with EXPORT_CODE.
     */
    fun requestExport() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)

        ActivityCompat.startActivityForResult(activity, intent, EXPORT_CODE, null)
    }


    fun requestImport() {

        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // application/octet-stream is the same type that export gives the .ref archives it
        // creates.
        intent.setType("application/octet-stream")
        ActivityCompat.startActivityForResult(activity, intent, IMPORT_CODE, null)

    }

    /**
     * Offers the archive to other apps with temporary read access, started through
     * ReservedActivity.launchActivity.
     */
    fun share(file: DocumentFile) {
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_STREAM, file.uri)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        share.type = "application/octet-stream"
        (activity as ReservedActivity).launchActivity(share)

    }

}
