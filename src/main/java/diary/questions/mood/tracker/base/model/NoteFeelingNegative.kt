/*
 * Data holder pairing an id with a negativeId.
 */
package diary.questions.mood.tracker.base.model

data class NoteFeelingNegative(val id: Long,
                               val negativeId: Long)
