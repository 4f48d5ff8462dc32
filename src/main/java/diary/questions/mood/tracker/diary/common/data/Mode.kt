/*
 * Names the two modes, reading and editing.
 */
package diary.questions.mood.tracker.diary.common.data

enum class Mode {
    READ,
    EDIT
}
