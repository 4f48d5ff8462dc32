/*
 * Enumerates drive action sources: login, reserve, restore list, restore, or other.
 */
package diary.questions.mood.tracker.reserve.drive.drive_rest

enum class DriveSource {
    LOGIN,
    RESERVE,
    RESTORE_LIST,
    RESTORE,
    OTHER
}
