/*
 * Presents a single-button, non-cancelable restart prompt and runs a callback once the button is
 * pressed. show rebuilds the dialog and stores the callback, and the button routes to
 * clickToClose, which dismisses first and then invokes the callback.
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

class RestartUpdateDialog(var activity: AppCompatActivity) {
    var callback: (() -> Unit)? = null
    var dialog: Dialog? = null
    var btnRestart: DialogButton? = null

    /**
     * Dismissing before the callback ensures the dialog is already closed when whatever the
     * callback starts begins.
     */
    fun clickToClose() {
        dialog?.dismiss()
        callback?.invoke()
    }

    fun show(callback: () -> Unit) {
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        // With cancelling disabled, the restart button is the only way out.
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.restart_update_dialog)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        btnRestart = dialog?.findViewById(R.id.btnRestart)

        this@RestartUpdateDialog.callback = callback

        btnRestart?.setOnClickListener {
            clickToClose()
        }

        // When the activity is finishing nothing is shown, so the callback never fires.
        if (!activity.isFinishing) {
            dialog?.show()
        }
    }
}
