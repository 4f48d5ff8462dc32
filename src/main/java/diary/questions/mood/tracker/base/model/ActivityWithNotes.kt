/*
 * Groups one activity with its notes, compared by value.
 */
package diary.questions.mood.tracker.base.model

data class ActivityWithNotes(
    val activity: Activities,
    val notes: List<NoteRaw>
)
