/*
 * Returns a random notification id between 0 and 9999, both ends included.
 */
package diary.questions.mood.tracker.base.notify

object NotificationID {
    fun id(): Int = (0..9999).random()
}
