/*
 * Data holder pairing an id with an activityId.
 */
package diary.questions.mood.tracker.base.model

data class NoteActivities(val id: Long,
                          val activityId: Long)
