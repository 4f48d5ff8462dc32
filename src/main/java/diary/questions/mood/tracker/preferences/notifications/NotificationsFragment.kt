/*
 * Shows the stored reminder flag and time, then listens for changes to either. The switch listener
 * and the time callback both end in updateAlarm(), which reads App.settings() afresh, so each
 * change is stored before the alarm is recomputed. Time picking is delegated to
 * TimeDialogFragment, which does its own storing.
 */
package diary.questions.mood.tracker.preferences.notifications

import android.os.Bundle
import android.view.View
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Back
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.annotations.Title
import diary.questions.mood.tracker.base.notify.DailyNotificationManager
import diary.questions.mood.tracker.base.utils.CalendarUtils
import diary.questions.mood.tracker.databinding.FragmentNotificationsBinding
import diary.questions.mood.tracker.preferences.TimeDialogFragment

/**
 * Reminder settings: the on/off switch and the reminder time. Each change is stored in
 * SettingsPreferences and the alarm is armed or cancelled to match.
 */
@Back
@Title(title = R.string.settings_notifications)
@Layout(layout = R.layout.fragment_notifications)
class NotificationsFragment : BaseFragment() {

    private val binding: FragmentNotificationsBinding by viewBinding(FragmentNotificationsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the listener is attached, so restoring the stored state does not save, track,
        // or touch the alarm.
        binding.switchRemind.isChecked = App.settings().isNotify
        showTime(App.settings().time)

        // A row tap goes through the switch, so both fire the listener below.
        binding.preferenceRemind.setOnClickListener {
            binding.switchRemind.performClick()
        }
        binding.switchRemind.setOnCheckedChangeListener { _, isChecked ->
            Tracker.changeNotify(if (isChecked) "ON" else "OFF")
            // Saved first, because updateAlarm reads the flag back from App.settings().
            App.settings().saveNotify(isChecked)
            updateAlarm()
        }

        binding.preferenceTime.setOnClickListener {
            Tracker.Event.E32_SETTINGS_REMINDER_TIME.track()
            val dialog = TimeDialogFragment()
            // The dialog stores the time itself; onTimeChosen only reacts to it.
            dialog.callback = onTimeChosen
            dialog.show(childFragmentManager, TimeDialogFragment::class.java.simpleName)
        }
        // A time dialog restored after re-creation gets the callback back.
        (childFragmentManager.findFragmentByTag(TimeDialogFragment::class.java.simpleName) as? TimeDialogFragment)
            ?.callback = onTimeChosen
    }

    /**
     * Initialized with the fragment, before onViewCreated runs, so it already exists when the
     * click handler and the restore step use it. It only refreshes the label and re-arms the
     * alarm.
     */
    private val onTimeChosen: (Int) -> Unit = { time ->
        showTime(time)
        updateAlarm()
    }

    private fun showTime(time: Int) {
        binding.subTime.text = CalendarUtils.getTimeString(time)
    }

    private fun updateAlarm() {
        // Skipped when detached. The whole settings object is passed, so the alarm follows the
        // current flag and time together.
        context?.let { DailyNotificationManager.setAlarm(it, App.settings()) }
    }
}
