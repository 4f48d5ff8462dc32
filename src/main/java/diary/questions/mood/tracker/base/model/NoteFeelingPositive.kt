/*
 * Data holder pairing an id with a positiveId.
 */
package diary.questions.mood.tracker.base.model

data class NoteFeelingPositive(val id: Long,
                               val positiveId: Long)
