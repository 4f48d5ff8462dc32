package diary.questions.mood.tracker.reserve.drive.drive_rest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.http.AbstractInputStreamContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A utility for performing read/write operations on Drive files via the REST API.
 */
public class DriveServiceHelper {

    /**
     * Read by searchFolder at call time, so changing it changes which folder is found.
     */
    public static String FOLDER_NAME = "Reflexio-app";

    public static String TYPE_UNKNOWN = "application/vnd.google-apps.unknown";

    /**
     * One thread runs every Drive call from this helper, so submitted tasks run one at a time in
     * submission order.
     */
    private final Executor mExecutor = Executors.newSingleThreadExecutor();

    private final Drive mDriveService;

    public DriveServiceHelper(Drive driveService) {
        mDriveService = driveService;

    }

    /**
     * Creates a folder inside the given parent folder.
     *
     */
    public Task<GoogleDriveFileHolder> createFolder(String parent, String name) {

        // Exceptions thrown inside fail the returned Task instead of reaching the caller directly.
        return Tasks.call(mExecutor, () -> {
            GoogleDriveFileHolder googleDriveFileHolder = new GoogleDriveFileHolder();
            List<String> root = Collections.singletonList(parent);

            File metadata = new File()
                    .setParents(root)
                    .setMimeType("application/vnd.google-apps.folder")
                    .setName(name);

            File googleFile = mDriveService.files().create(metadata).execute();
            if (googleFile == null) {
                throw new IOException("Null result when requesting file creation.");
            }
            // Only the id is filled in; name and times stay unset on the returned holder.
            googleDriveFileHolder.setId(googleFile.getId());
            return googleDriveFileHolder;
        });
    }

    /**
     * Downloads a file in Drive into the local file provided.
     *
     * @param targetFile The local file where the content from Drive will be written to
     * @param googleDriveFileId The ID of the file to download.
     */
    public Task<Void> downloadFile(java.io.File targetFile, String googleDriveFileId) {
        return Tasks.call(
                mExecutor,
                () -> {

                    // Get a FileStream from the file
                    try (FileOutputStream fileOutputStream = new FileOutputStream(targetFile)) {

                        // Writes the Drive content into targetFile from the start; the Task
                        // completes with null on success.
                        mDriveService.files().get(googleDriveFileId).executeMediaAndDownloadTo(fileOutputStream);
                    }

                    return null;

                });
    }

    /**
     * Queries all files in the user's Drive.
     *
     */
    public Task<FileList> queryFiles() {
        // Only one page of results is returned, and File getters for fields not listed here return
        // null.
        return Tasks.call(
                mExecutor, () ->
                        mDriveService.files().list()
                        .setSpaces("drive")
                        .setFields("files(id,name,size,createdTime,modifiedTime,starred,parents)")
                        .execute());

    }

    /**
     * Returns a {@link Task} that returns a {@link GoogleDriveFileHolder} for the folder named FOLDER_NAME,
     * left empty if no such folder exists.*/
    public Task<GoogleDriveFileHolder> searchFolder() {
        return Tasks.call(
                mExecutor, () -> {
                    // Matches by exact name and the folder MIME type.
                    FileList result = mDriveService.files().list()
                            .setQ("name = '" + FOLDER_NAME + "' and mimeType ='" + "application/vnd.google-apps.folder" + "'")
                            .setSpaces("drive")
                            .setFields("files(id,name,size,createdTime,modifiedTime,starred)")
                            .execute();
                    GoogleDriveFileHolder googleDriveFileHolder = new GoogleDriveFileHolder();
                    // With several matches the first one listed is used; with none the holder
                    // comes back with every field unset, not null, so callers test getId().
                    if (result.getFiles().size() > 0) {
                        googleDriveFileHolder.setId(result.getFiles().get(0).getId());
                        googleDriveFileHolder.setName(result.getFiles().get(0).getName());
                        googleDriveFileHolder.setModifiedTime(result.getFiles().get(0).getModifiedTime());
                        googleDriveFileHolder.setSize(result.getFiles().get(0).getSize());
                    }
                    return googleDriveFileHolder;
                });
    }

    /**
     * Uploads a file to Drive and returns a {@link Task} with a {@link GoogleDriveFileHolder}
     * holding the id, name and times of the created {@link File}.
     */
    public Task<GoogleDriveFileHolder> uploadFile(File googleDiveFile,
                                                  AbstractInputStreamContent abstractInputStreamContent) {
        return Tasks.call(mExecutor, () -> {
            // The response carries only the fields named here; dropping one makes the matching
            // getter below return null.
            File googleFile = mDriveService.files()
                    .create(googleDiveFile, abstractInputStreamContent)
                    .setFields("id,name,size,createdTime,modifiedTime,starred")
                    .execute();

            GoogleDriveFileHolder googleDriveFileHolder =  new GoogleDriveFileHolder();
            googleDriveFileHolder.setId(googleFile.getId());
            googleDriveFileHolder.setModifiedTime(googleFile.getModifiedTime());
            googleDriveFileHolder.setCreatedTime(googleFile.getCreatedTime());
            googleDriveFileHolder.setName(googleFile.getName());

            return googleDriveFileHolder;
        });
    }
}
