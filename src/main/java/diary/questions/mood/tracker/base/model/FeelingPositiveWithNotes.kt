/*
 * Groups one positive feeling with its notes, compared by value.
 */
package diary.questions.mood.tracker.base.model

data class FeelingPositiveWithNotes(
    val feelingPositive: FeelingPositive,
    val notes: List<NoteRaw>
)
