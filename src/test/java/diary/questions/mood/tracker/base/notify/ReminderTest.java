/*
 * Drives the app through Robolectric to check the daily reminder from the settings switch down to
 * the posted notification. Each test resets the process-wide init flag, then walks past the start
 * screens to the main screen. The first two tests change the reminder on the settings screen, one
 * of them after a rotation, and read the alarm the app arms from the shadow AlarmManager. The
 * third fires that alarm, checks the notification text and that the alarm is armed again, then
 * replays the notification's intent to reach the main screen.
 */
package diary.questions.mood.tracker.base.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TimePicker;

import diary.questions.mood.tracker.AppTestRunner;
import diary.questions.mood.tracker.Walker;
import diary.questions.mood.tracker.base.App;
import diary.questions.mood.tracker.base.activity.MainActivity;
import diary.questions.mood.tracker.preferences.notifications.NotificationsActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(AppTestRunner.class)
public class ReminderTest {
    /**
     * Application context, used to reach the alarm and notification system services and to resolve
     * string resources.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the system AlarmManager, fetched again before every test; it lists the alarms the
     * app has set and can fire them.
     */
    private ShadowAlarmManager alarms;

    @Before
    public void freshProcess() {
        // notifyInit lives only as long as the process; every test is a new start of the app.
        DailyNotificationManager.INSTANCE.setNotifyInit(false);
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * The same three taps on the start screens reach the main screen in every test here.
     */
    private Walker toMain() {
        return new Walker().start().tap("#btnThanks").tap("#btnSkip").tap("#btnOther");
    }

    /**
     * Turning the switch off must clear every alarm, and turning it on and picking 08:30 must
     * store, show and arm exactly that time.
     */
    @Test
    public void settingsSwitchAndTimeArmAndCancelTheAlarm() {
        Walker w = toMain().tap("#mainAvatar").tap("Reminders");
        w.activity(NotificationsActivity.class);

        // The reminder is on for a new user; a tap on the row switches it off, and on again.
        w.tap("Daily reminder");
        // A single tap turns the reminder off, which shows that it starts on for a new user.
        assertFalse(App.Companion.settings().isNotify());
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        w.tap("Daily reminder").tap("Reminder time");
        TimePicker picker = (TimePicker) w.find("#edit");
        picker.setHour(8);
        picker.setMinute(30);
        w.tap("OK");

        assertTrue(App.Companion.settings().isNotify());
        // The time is stored as minutes after midnight: 8 * 60 + 30 = 510.
        assertEquals(8 * 60 + 30, App.Companion.settings().getTime());
        assertTrue(w.shows("08:30"));
        List<ScheduledAlarm> armed = alarms.getScheduledAlarms();
        assertEquals(1, armed.size());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(armed.get(0).triggerAtTime);
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The alarm must be the next 08:30. Run at 09:00, that is tomorrow, 23.5 h ahead, which is
        // 84,600,000 ms and within the 86,400,000 ms limit. Run at 08:00, it is 1,800,000 ms
        // ahead.
        long ahead = armed.get(0).triggerAtTime - System.currentTimeMillis();
        assertTrue("next 08:30, within a day: " + ahead, ahead > 0 && ahead <= 24 * 3600_000L);
    }

    @Test
    public void aTimeChosenAfterARotationShowsAndArmsTheAlarm() {
        // The screen is rebuilt while the time dialog is open, so the picker found afterwards
        // belongs to the rebuilt dialog, and its OK must still reach the settings.
        Walker w = toMain().tap("#mainAvatar").tap("Reminders").tap("Reminder time").recreate();
        TimePicker picker = (TimePicker) w.find("#edit");
        picker.setHour(7);
        picker.setMinute(15);
        w.tap("OK");

        assertTrue(w.shows("07:15"));
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.getScheduledAlarms().get(0).triggerAtTime);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void firedAlarmPostsAReminderThatOpensTheApp() {
        toMain();
        // A non-null alarm here relies on the reset in freshProcess, which lets the first start
        // arm the reminder again.
        ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull("the first start arms the reminder", alarm);

        alarms.fireAlarm(alarm);
        // Running the main looper lets the work the receiver posted finish before the notification
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        ShadowNotificationManager posted =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, posted.size());
        android.app.Notification n = posted.getAllNotifications().get(0);
        String title = String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE));
        String text = String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        boolean known = false;
        // This is the app's own Notification enum, which is why Android's class is written out in
        // full. The flag turns true if any entry's title and text both match the posted ones.
        for (Notification push : Notification.values()) {
            known |= app.getString(push.getTitle()).equals(title) && app.getString(push.getText()).equals(text);
        }
        assertTrue("a reminder text: " + title + " / " + text, known);
        assertEquals("the receiver re-arms the fired alarm", 1, alarms.getScheduledAlarms().size());

        // Starting from the intent saved in the notification's PendingIntent stands in for the
        // user tapping the notification.
        Walker tapped = new Walker().start(shadowOf(n.contentIntent).getSavedIntent());
        tapped.activity(MainActivity.class);
    }
}
