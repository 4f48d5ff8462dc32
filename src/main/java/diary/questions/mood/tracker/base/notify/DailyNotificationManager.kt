package diary.questions.mood.tracker.base.notify

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.AlarmManagerCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.preferences.SettingsPreferences
import diary.questions.mood.tracker.opening.OpeningActivity
import java.util.Calendar

/**
 * Arms the daily reminder alarm that DailyReceiver answers, and posts the reminder itself.
 */
object DailyNotificationManager {

    private const val CHANNEL_ID = "daily_reminder"
    private const val ALARM_REQUEST_CODE = 1200
    const val KEY_NOTIFY_ID = "notify_id_key"
    const val KEY_NOTIFY_ID_PRO = "notify_id_key_pro"

    /**
     * True once this process has armed the alarm. It is not stored, so every start of the app
     * arms the alarm again (re-arming replaces the pending one).
     */
    var notifyInit: Boolean = false

    /**
     * Arms the alarm for the next occurrence of the stored time (minutes since midnight), or
     * cancels it while the reminder is off. DailyReceiver re-arms it after each reminder.
     */
    fun setAlarm(context: Context, settings: SettingsPreferences) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        // The free reminder carries a non-empty notify_id_key and an empty pro key, which selects
        // the regular texts in DailyReceiver.
        val intent = Intent(context, DailyReceiver::class.java)
            .putExtra(KEY_NOTIFY_ID, NotificationID.id().toString())
            .putExtra(KEY_NOTIFY_ID_PRO, "")
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            ALARM_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        if (!settings.isNotify) {
            alarmManager.cancel(pendingIntent)
            return
        }

        val time = settings.time
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, time / 60)
            set(Calendar.MINUTE, time % 60)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // A time already past today goes to tomorrow.
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        AlarmManagerCompat.setAndAllowWhileIdle(
            alarmManager,
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            pendingIntent
        )
    }

    /**
     * Posts the reminder on its channel; a tap opens the app at its launcher screen. Nothing is
     * posted while the reminder is switched off.
     */
    fun sendNotification(
        context: Context,
        id: Int,
        title: String,
        text: String,
        settings: SettingsPreferences
    ) {
        if (!settings.isNotify) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.settings_notifications),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                ?.createNotificationChannel(channel)
        }

        val openIntent = OpeningActivity.callingIntent(context, null)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val contentIntent = PendingIntent.getActivity(
            context,
            id,
            openIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()

        val manager = NotificationManagerCompat.from(context)
        // Without the notification permission (API 33+) or with notifications blocked, nothing is
        // posted.
        if (manager.areNotificationsEnabled()) {
            manager.notify(id, notification)
        }
    }
}
