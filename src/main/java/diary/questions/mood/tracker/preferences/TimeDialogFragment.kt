/*
 * Shows a 24-hour time picker inside an AlertDialog, primed from App.settings().time. On OK it
 * stores the picked minute count and then passes it to callback; cancel only closes the dialog.
 */
package diary.questions.mood.tracker.preferences

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.databinding.TimeDialogLayoutBinding

/**
 * Lets the user pick the reminder time. Confirming stores it in SettingsPreferences as minutes
 * since midnight and then calls callback with that value.
 */
class TimeDialogFragment : DialogFragment() {

    /**
     * A plain field, so a dialog re-created by the framework starts with null until its host sets
     * it again.
     */
    var callback: ((time: Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = TimeDialogLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        val time = App.settings().time
        binding.edit.setIs24HourView(true)
        // The stored minutes are split into hours and minutes, for example 570 into 9 (570/60) and
        // 30 (570%60).
        binding.edit.currentHour = time / 60
        binding.edit.currentMinute = time % 60

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val chosen = binding.edit.currentHour * 60 + binding.edit.currentMinute
                // The time is stored before the callback runs, so a callback that reads the
                // settings already sees it. Picking 21:15, for example, stores 21*60+15 = 1275.
                App.settings().setTime(chosen)
                callback?.invoke(chosen)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
