/*
 * Enumerates kinds of drive failure, from copying through sign-in, plus UNKNOWN.
 */
package diary.questions.mood.tracker.reserve.drive.drive_rest

enum class DriveError {
    COPY,
    CREATE_FOLDER,
    UPLOAD,
    GET_LIST,
    DOWNLOAD,
    SIGN_IN,
    UNKNOWN
}
