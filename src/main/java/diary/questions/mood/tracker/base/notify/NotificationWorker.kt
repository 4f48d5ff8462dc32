/*
 * Runs as a WorkManager job that posts one random regular reminder, then sets the next daily alarm
 * and reports success.
 */
package diary.questions.mood.tracker.base.notify

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import diary.questions.mood.tracker.base.App

class NotificationWorker(val context: Context, params: WorkerParameters) :
    Worker(context, params) {

    private fun sendNotification(id: Int) {

        val notification = Notification.getNotification(context.resources)

        // A "~" text becomes an empty subtitle, the same way DailyReceiver handles it.
        val notificationText = if (notification.text == "~") "" else notification.text

        DailyNotificationManager.sendNotification(
            context,
            NotificationID.id(),
            notification.title,
            notificationText,
            App.settings()
        )
    }

    override fun doWork(): Result {
        // Missing "notify_id" input reads as 0.
        val id = inputData.getLong("notify_id", 0)
        sendNotification(id.toInt())
        // Runs after posting so the next day's alarm is always set again.
        DailyNotificationManager.setAlarm(context, App.settings())

        return Result.success()
    }

}
