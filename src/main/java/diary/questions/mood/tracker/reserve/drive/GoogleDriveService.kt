/*
 * Signs the user into Google with the Drive file scope, builds a Drive client, and then backs up
 * or restores the app's SQLite database files. Sign-in starts in requestSignIn or lazyAuth, or
 * returns through onActivityResult, and all paths end in signIn. signIn stores a
 * DriveServiceHelper and, depending on the DriveSource, starts either the backup chain or the file
 * listing. Backup is a chain of Task callbacks: find or create the app folder, create a
 * timestamped subfolder, then upload the main file, its -wal file and its -shm file. Restore
 * downloads the chosen files under backup names, then copies them over the live files inside an
 * Observable. Every outcome is reported to the optional ServiceListener.
 */
package diary.questions.mood.tracker.reserve.drive

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.FileContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import diary.questions.mood.tracker.base.db.AppDatabase
import diary.questions.mood.tracker.reserve.drive.drive_rest.DriveError
import diary.questions.mood.tracker.reserve.drive.drive_rest.DriveServiceHelper
import diary.questions.mood.tracker.reserve.drive.drive_rest.DriveSource
import diary.questions.mood.tracker.reserve.drive.drive_rest.GoogleDriveFileHolder
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.withUI
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Collections

/**
 * Keeps the activity for the object's lifetime; it supplies the sign-in client,
 * startActivityForResult and the database paths.
 */
class GoogleDriveService(private val activity: Activity) {

    /**
     * Built by getClient. requestSignIn and lazyAuth rebuild it when it is null, and forceNew
     * rebuilds it as well.
     */
    var client: GoogleSignInClient? = null
    var signInAccount: GoogleSignInAccount? = null
    /**
     * Set true once signIn has built the Drive client, and false on logout.
     */
    var logged = false
    /**
     * Null until signIn runs. Every Drive call below uses safe calls, so calling them before
     * sign-in does nothing and reports nothing.
     */
    var mDriveServiceHelper: DriveServiceHelper? = null
    private var serviceListener: ServiceListener? = null

    fun setServiceListener(listener: ServiceListener?) {
        serviceListener = listener
    }

    fun getClient() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope(Scopes.DRIVE_FILE))
            .build()
        // Build a GoogleSignInClient with the options specified by signInOptions.
        client = GoogleSignIn.getClient(activity, signInOptions)
    }

    /**
     * Read again on every access from the last signed-in account, so it is null when no account is
     * cached.
     */
    val login: GoogleSignInAccount? get() {
        return checkLoginStatus()
    }

    /**
     * The request code is the DriveSource ordinal passed by requestSignIn, so it maps back to the
     * flow that started sign-in. Cancelled results, null data and other codes are dropped without
     * any listener call.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        if (resultCode == Activity.RESULT_OK && resultData != null) {
            if (requestCode == DriveSource.LOGIN.ordinal) {
                handleSignInResult(resultData, DriveSource.LOGIN)
            }
            else if (requestCode == DriveSource.RESERVE.ordinal) {
                handleSignInResult(resultData, DriveSource.RESERVE)
            }
            else if (requestCode == DriveSource.RESTORE_LIST.ordinal) {
                handleSignInResult(resultData, DriveSource.RESTORE_LIST)
            }
        }
    }

    fun checkLoginStatus(): GoogleSignInAccount? {
        return GoogleSignIn.getLastSignedInAccount(activity)
    }

    /**
     * On success the same source is passed to signIn, so the pending backup or listing continues.
     * On failure the listener gets a SIGN_IN error tagged with that source.
     */
    private fun handleSignInResult(result: Intent, source: DriveSource) {
        GoogleSignIn.getSignedInAccountFromIntent(result)
            .addOnSuccessListener { googleSignInAccount ->

                Log.e(TAG, "Signed in as " + googleSignInAccount.email!!)

                // Use the authenticated account to sign in to the Drive service.
                signIn(googleSignInAccount!!, source)
            }
            .addOnFailureListener { exception ->
                serviceListener?.handleError(exception, DriveError.SIGN_IN, source)
                Log.e(TAG, "Unable to sign in.", exception)
            }
    }

    /**
     * The credential is limited to the DRIVE_FILE scope for the signed-in account. The root URL
     * comes from the drive.root.url system property when it is set, and otherwise from the default
     * Drive endpoint.
     */
    private fun signIn(googleSignInAccount: GoogleSignInAccount, source: DriveSource) {
        // Use the authenticated account to sign in to the Drive service.
        val credential = GoogleAccountCredential.usingOAuth2(
            activity, Collections.singleton(DriveScopes.DRIVE_FILE)
        )
        credential.selectedAccount = googleSignInAccount.account
        val googleDriveService = Drive.Builder(
            NetHttpTransport(),
            GsonFactory(),
            credential
        )
            .setApplicationName("Reflexio")
            .setRootUrl(System.getProperty("drive.root.url", Drive.DEFAULT_ROOT_URL))
            .build()

        // loggedIn fires before any follow-up work starts, and it fires for every source,
        // including those that trigger nothing further here.
        logged = true
        serviceListener?.loggedIn(googleSignInAccount)

        // Replaced on each sign-in. It must be assigned before the branch below, because both
        // follow-ups read it.
        mDriveServiceHelper = DriveServiceHelper(googleDriveService)

        // LOGIN and any other source besides RESERVE and RESTORE_LIST stop here after the listener
        // callback.
        if (source == DriveSource.RESERVE) {
            createCopyLogged(activity)
        } else if (source == DriveSource.RESTORE_LIST) {
            getFilesList(activity)
        }
    }

    /**
     * With a cached account and no forceNew, the UI is skipped and signIn is called directly.
     * Otherwise the sign-in intent is launched with the source ordinal as request code, and the
     * result comes back through onActivityResult.
     */
    fun requestSignIn(source: DriveSource, forceNew: Boolean = false) {
        val account = checkLoginStatus()

        if (client == null || forceNew) {
            getClient()
        }

        if (account != null && !forceNew) {
            signIn(account, source)
        } else
            activity.startActivityForResult(client?.signInIntent, source.ordinal)
    }

    /**
     * Silent variant: it signs in only with a cached account, never launches UI, and uses LOGIN so
     * no backup or listing follows.
     */
    fun lazyAuth() {
        val account = checkLoginStatus()

        if (client == null) {
            getClient()
        }

        if (account != null) {
            signIn(account, DriveSource.LOGIN)
        }
    }

    /**
     * Backup step one looks for the app folder. If it is found, its id becomes the parent of a new
     * timestamped folder. If the holder has no id, the folder is first created under root.
     */
    fun createCopyLogged(context: Context) {
        serviceListener?.showDialog()
        mDriveServiceHelper?.searchFolder()
            ?.addOnSuccessListener { googleDriveFileHolder ->
                googleDriveFileHolder.id?.let {
                    makeNewFolder(context, it)
                }?: kotlin.run {
                    createFolder(context)
                }
                // Called right after the next step starts, not when it finishes, so folderCreated
                // comes before that step's result.
                serviceListener?.folderCreated()
            }
            ?.addOnFailureListener { exception ->
                serviceListener?.handleError(exception, DriveError.CREATE_FOLDER, DriveSource.RESERVE)
            }
    }

    /**
     * Creates FOLDER_APP under the Drive alias root, then continues into makeNewFolder. A result
     * without an id is reported with source OTHER and no exception.
     */
    fun createFolder(context: Context) {
        mDriveServiceHelper?.createFolder("root", FOLDER_APP)
            ?.addOnSuccessListener { googleDriveFileHolder ->
                googleDriveFileHolder.id?.let {
                    makeNewFolder(context, it)
                } ?: run {
                    serviceListener?.handleError(null, DriveError.CREATE_FOLDER, DriveSource.OTHER)
                }
            }
            ?.addOnFailureListener { exception ->
                serviceListener?.handleError(exception, DriveError.CREATE_FOLDER, DriveSource.RESERVE)
            }
    }

    /**
     * The subfolder is named after the current epoch milliseconds, for example 1700000000000, so
     * each backup gets its own folder.
     */
    fun makeNewFolder(context: Context, rootId: String) {
        val time = System.currentTimeMillis()

        mDriveServiceHelper?.createFolder(
            rootId,
            time.toString()
        )
            ?.addOnSuccessListener { googleDriveFileHolder ->

                googleDriveFileHolder.id?.let {
                    uploadFile(context, it)
                } ?: run {
                    serviceListener?.handleError(null, DriveError.CREATE_FOLDER, DriveSource.OTHER)
                }
            }
            ?.addOnFailureListener { exception ->
                serviceListener?.handleError(exception, DriveError.CREATE_FOLDER, DriveSource.RESERVE)
            }
    }

    /**
     * Uploads one file per call and then calls itself for the next: SUFFIX_DB, then SUFFIX_WAL,
     * then SUFFIX_SHM. fileDrive carries the holder from the previous upload, so the listener
     * still gets fileUploaded when trailing files are missing. The Drive name matches the local
     * name, for example reflexio.db-wal.
     */
    fun uploadFile(context: Context, folderId: String, suffix: String = "", fileDrive: GoogleDriveFileHolder? = null) {
        // File's metadata.
        val body = com.google.api.services.drive.model.File()
        body.name = "reflexio.db$suffix"

        body.parents = Collections.singletonList(folderId)

        // Resolved inside the app's database directory; the file itself is read only when the
        // helper uploads it.
        val databasePath = context.getDatabasePath(body.name)
        val mediaContent = FileContent("application/x-sqlite3", databasePath)

        if (mDriveServiceHelper != null) {

            // -wal and -shm files may be missing; skip to the next one
            if (suffix != SUFFIX_DB && !databasePath.exists()) {

                // A missing -wal file still moves on to -shm. A missing -shm file ends the chain
                // and reports the last successful holder, if there is one.
                if (suffix == SUFFIX_WAL) {
                    uploadFile(context, folderId, SUFFIX_SHM, fileDrive)
                } else fileDrive?.let { serviceListener?.fileUploaded(it) }

                return
            }

            mDriveServiceHelper?.uploadFile(body, mediaContent)
                ?.addOnSuccessListener { googleDriveFileHolder ->

                    if (suffix == SUFFIX_DB) {
                        uploadFile(context, folderId, SUFFIX_WAL, googleDriveFileHolder)
                    } else if (suffix == SUFFIX_WAL) {
                        uploadFile(context, folderId, SUFFIX_SHM, googleDriveFileHolder)
                    } else serviceListener?.fileUploaded(googleDriveFileHolder)

                }
                ?.addOnFailureListener { exception ->

                    if (suffix == SUFFIX_DB) {
                        // All three branches report the same UPLOAD error. The chain stops at the
                        // failing file, and nothing here removes the files already uploaded.
                        serviceListener?.handleError(exception, DriveError.UPLOAD, DriveSource.RESERVE)
                    } else if (suffix == SUFFIX_WAL) {
                        serviceListener?.handleError(exception, DriveError.UPLOAD, DriveSource.RESERVE)
                    } else {
                        serviceListener?.handleError(exception, DriveError.UPLOAD, DriveSource.RESERVE)
                    }
                }
        }
    }

    /**
     * Listing goes through sign-in first; signIn calls getFilesList when the source is
     * RESTORE_LIST.
     */
    fun getRestoreFiles(forceNew: Boolean = false) {
        requestSignIn(DriveSource.RESTORE_LIST, forceNew)
    }

    /**
     * Passes the query's files straight to the listener; DriveServiceHelper.queryFiles decides
     * which files are returned.
     */
    fun getFilesList(context: Context) {
        mDriveServiceHelper?.queryFiles()
            ?.addOnSuccessListener { fileList ->
                serviceListener?.list(fileList.files)
            }
            ?.addOnFailureListener { exception ->
                serviceListener?.handleError(exception, DriveError.GET_LIST, DriveSource.RESTORE_LIST)
            }
    }

    /**
     * Entry point for backup: sign-in with source RESERVE leads to createCopyLogged.
     */
    fun createReserverdCopy(forceNew: Boolean = false) {
        requestSignIn(DriveSource.RESERVE, forceNew)
    }

    /**
     * Restore step one. The database is closed before any download, so the live files are not held
     * open when replaceFiles overwrites them. An empty WAL or SHM id skips that download; for
     * example, an empty idWAL with idSHM set goes straight to downloadSHM. Files land under
     * reflexio-backup.db names and replace reflexio.db only after every download succeeds.
     */
    fun downloadDB(context: Context, idDB: String, idWAL: String, idSHM: String) {
        val databasePath = context.getDatabasePath("reflexio-backup.db")

        AppDatabase.closeDatabase(context)

        serviceListener?.showDialog()
        mDriveServiceHelper?.downloadFile(databasePath, idDB)
            ?.addOnSuccessListener { nothing ->

                if (idWAL.isNotEmpty()) {
                    downloadWAL(context, idDB, idWAL, idSHM)
                } else if (idSHM.isNotEmpty()) {
                    downloadSHM(context, idDB, idWAL, idSHM)
                } else {
                    // restored() is reported by replaceFiles once the copy succeeds.
                    replaceFiles(context, idDB, idWAL, idSHM)
                }
            }
            ?.addOnFailureListener { exception ->
                serviceListener?.handleError(exception, DriveError.DOWNLOAD, DriveSource.RESTORE)
            }
    }

    /**
     * Reached only with a non-empty idWAL. It continues to the SHM download or goes straight to
     * the copy.
     */
    fun downloadWAL(context: Context, idDB: String, idWAL: String, idSHM: String) {
        val databasePath =
            context.getDatabasePath("reflexio-backup.db${SUFFIX_WAL}")
        mDriveServiceHelper?.downloadFile(databasePath, idWAL)
            ?.addOnSuccessListener { nothing ->

                if (idSHM.isNotEmpty()) {
                    downloadSHM(context, idDB, idWAL, idSHM)
                } else {
                    replaceFiles(context, idDB, idWAL, idSHM)
                }
            }
            ?.addOnFailureListener { exception ->
                serviceListener?.handleError(exception, DriveError.DOWNLOAD, DriveSource.RESTORE)
            }
    }

    /**
     * Last download in the chain; it always leads to replaceFiles on success.
     */
    fun downloadSHM(context: Context, idDB: String, idWAL: String, idSHM: String) {

        val databasePath =
            context.getDatabasePath("reflexio-backup.db${SUFFIX_SHM}")
        mDriveServiceHelper?.downloadFile(databasePath, idSHM)
            ?.addOnSuccessListener { nothing ->
                replaceFiles(context, idDB, idWAL, idSHM)
            }
            ?.addOnFailureListener { exception ->
                serviceListener?.handleError(exception, DriveError.DOWNLOAD, DriveSource.RESTORE)
            }
    }

    /**
     * Copies SHM, then WAL, then the main file. Because of &&, the first failed copy stops the
     * rest and leaves the later live files untouched. A null path, produced by an empty id, counts
     * as success. The subscriber reports restored or a COPY error with source OTHER.
     */
    fun replaceFiles(context: Context, idDB: String, idWAL: String, idSHM: String) {

        val databasePath = context.getDatabasePath("reflexio-backup.db")

        val walPath = if (idWAL.isNotEmpty()) context.getDatabasePath("reflexio-backup.db${SUFFIX_WAL}") else null
        val shmPath = if (idSHM.isNotEmpty()) context.getDatabasePath("reflexio-backup.db${SUFFIX_SHM}") else null

        val compositeDisposable = CompositeDisposable()
        compositeDisposable.add(
            Observable.fromCallable {
                copyFile(context, shmPath, SUFFIX_SHM) && copyFile(context, walPath, SUFFIX_WAL) && copyFile(context, databasePath)

            }.withUI().subscribe {
                if (it) {
                    serviceListener?.restored()
                } else {
                    serviceListener?.handleError(null, DriveError.COPY, DriveSource.OTHER)
                }
            }
        )
    }

    /**
     * Overwrites reflexio.db plus the suffix through a channel transfer from the downloaded file.
     * Returns true for a null file, which means there is nothing to restore, and false when the
     * source is missing or any exception is thrown.
     */
    private fun copyFile(context: Context, file: File?, suffix: String = SUFFIX_DB): Boolean {
        var success = false

        if (file == null) {
            return true
        }

        try {
            val source = file
            val destination = context.getDatabasePath("reflexio.db$suffix")

            if (source.exists()) {
                FileInputStream(source).channel.use { src ->
                    FileOutputStream(destination).channel.use { dst ->
                        dst.transferFrom(src, 0, src.size())
                    }
                }
                success = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return success
    }

    /**
     * The listener hears loggedOut straight away, without waiting for the signOut task to finish.
     */
    fun logout() {
        client?.signOut()
        signInAccount = null
        logged = false
        serviceListener?.loggedOut()
    }

    /**
     * The suffixes match the companion files SQLite keeps beside a database in WAL mode. They are
     * appended to both reflexio.db and reflexio-backup.db.
     */
    companion object {
        const val TAG = "GoogleDriveService"
        const val FOLDER_APP = "Reflexio-app"
        const val SUFFIX_SHM = "-shm"
        const val SUFFIX_WAL = "-wal"
        const val SUFFIX_DB = ""
    }
}
