package diary.questions.mood.tracker.reserve.drive.drive_rest

import com.google.api.client.util.DateTime

/**
 * The fields of a Drive file that DriveServiceHelper copies out of a response. A field the
 * request did not ask for stays null.
 */
class GoogleDriveFileHolder {
    var id: String? = null
    var name: String? = null
    var modifiedTime: DateTime? = null
    var createdTime: DateTime? = null
    var size: Long? = null
}
