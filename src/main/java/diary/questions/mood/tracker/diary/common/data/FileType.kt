/*
 * Distinguishes image files from music files wherever a file kind is needed.
 */
package diary.questions.mood.tracker.diary.common.data

enum class FileType {
    IMAGE,
    MUSIC
}
