/*
 * Groups one negative feeling with its notes, compared by value.
 */
package diary.questions.mood.tracker.base.model

data class FeelingNegativeWithNotes(
        val feelingNegative: FeelingNegative,
        val notes: List<NoteRaw>
)
