/*
 * Pairs an id with a tagId as an immutable data value.
 */
package diary.questions.mood.tracker.base.model

data class NoteTags(
    val id: Long,
    val tagId: Long
)
