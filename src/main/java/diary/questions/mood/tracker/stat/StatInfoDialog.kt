/*
 * Shows a one-time statistics info dialog, gated by a preference flag. show checks the flag and
 * records acceptance before showing, so every later call skips the dialog even if it was closed
 * without pressing accept. The accept button closes the dialog only while it is added and resumed.
 */
package diary.questions.mood.tracker.stat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.BaseDialog
import diary.questions.mood.tracker.databinding.LayoutStatInfoDialogBinding

class StatInfoDialog : BaseDialog() {
    private val binding by viewBinding(LayoutStatInfoDialogBinding::bind)

    companion object {
        fun show(activity: AppCompatActivity) {
            if (App.preferences().needShowStatInfo()) {
                val dialog = StatInfoDialog()
                // Acceptance is saved before the dialog appears, so results that arrive quickly
                // after the first never open a second copy.
                App.preferences().acceptStatInfo()
                dialog.show(activity.supportFragmentManager, dialog::class.java.simpleName)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.layout_stat_info_dialog, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.accept.setOnClickListener {
            // Dismissing is skipped when the fragment is not added and resumed.
            if (isResumed && isAdded)
                dismiss()
        }
    }
}
