/*
 * Handles the daily alarm broadcast. If the pro key extra is absent or empty, a random regular
 * reminder is posted under a random id. The next alarm is set after either branch.
 */
package diary.questions.mood.tracker.base.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import diary.questions.mood.tracker.base.App

class DailyReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        val pulseStringKeyFree = intent.getStringExtra("notify_id_key")
        val pulseStringKeyPro = intent.getStringExtra("notify_id_key_pro")

        // A null extra counts as empty, so only a non-empty pro key takes this branch.
        if ((pulseStringKeyPro ?: "").isNotEmpty()) {

            val notification = NotificationPro.getNotification(context.resources)
            val isPro = App.preferences().isPro()

        } else {

            val notification = Notification.getNotification(context.resources)
            // A "~" text is sent as an empty string.
            val notificationText = if (notification.text == "~") "" else notification.text

            DailyNotificationManager.sendNotification(
                context,
                NotificationID.id(),
                notification.title,
                notificationText,
                App.settings()
            )
        }

        // Runs after both branches so the alarm is set again for the next day.
        DailyNotificationManager.setAlarm(context, App.settings())
    }
}
