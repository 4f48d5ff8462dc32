/*
 * Pairs one Tags value with a list of NoteRaw entries.
 */
package diary.questions.mood.tracker.base.model

data class TagsWithNotes(
    val tags: Tags,
    val notes: List<NoteRaw>
)
