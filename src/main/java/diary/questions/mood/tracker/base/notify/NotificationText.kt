/*
 * Holds a reminder's resolved title and text strings, ready to display.
 */
package diary.questions.mood.tracker.base.notify

data class NotificationText(
    val title: String,
    val text: String
)
