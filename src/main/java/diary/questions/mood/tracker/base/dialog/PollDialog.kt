/*
 * Shows a modal, untitled poll prompt with vote and later buttons and reports the choice through a
 * callback. show builds a fresh Dialog each call, stores the callback and wires both buttons to
 * clickToClose, which dismisses the dialog before passing true for vote or false for later.
 */
package diary.questions.mood.tracker.base.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.widget.DialogButton

class PollDialog(var activity: AppCompatActivity) {
    var callback: ((Boolean) -> Unit)? = null
    var dialog: Dialog? = null
    var btnVote: DialogButton? = null
    var btnLater: DialogButton? = null

    /**
     * Calling this before show does nothing, because dialog and callback are still null.
     */
    fun clickToClose(canPoll: Boolean) {
        dialog?.dismiss()
        callback?.invoke(canPoll)
    }

    fun show(callback: (Boolean) -> Unit) {
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        // Non-cancelable, so back presses and outside taps cannot close it; only the two buttons
        // end it.
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.layout_dialog_poll)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        btnVote = dialog?.findViewById(R.id.btnVote)
        btnLater = dialog?.findViewById(R.id.btnLater)

        this@PollDialog.callback = callback

        btnVote?.setOnClickListener {
            clickToClose(true)
        }
        btnLater?.setOnClickListener {
            clickToClose(false)
        }

        // When the activity is finishing the dialog is never shown, so the callback never fires.
        if (!activity.isFinishing) {
            dialog?.show()
        }
    }
}
