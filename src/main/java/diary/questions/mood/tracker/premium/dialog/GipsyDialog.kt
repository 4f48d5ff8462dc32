/*
 * Shows a full-width dialog with no title bar that the user cannot cancel, and reports which of
 * its two buttons was tapped. show builds the dialog, keeps the callback and wires btnStay to
 * clickToClose(true) and btnLater to clickToClose(false). clickToClose closes the dialog and then
 * passes that flag to the stored callback.
 */
package diary.questions.mood.tracker.premium.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.widget.DialogButton

class GipsyDialog(var activity: AppCompatActivity) {

    var dialog: Dialog? = null
    var btnStay: DialogButton? = null
    var btnLater: DialogButton? = null
    var callback: ((backward: Boolean) -> Unit)? = null

    fun clickToClose(backward: Boolean) {
        dialog?.dismiss()
        callback?.invoke(backward)
    }

    fun show(callback: ((backward: Boolean) -> Unit)) {

        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        // Because the dialog cannot be cancelled, the back key and taps outside do not close it,
        // so only the two buttons can run the callback.
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.layout_dialog_gipsy)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        btnStay = dialog?.findViewById(R.id.btnStay)
        btnLater = dialog?.findViewById(R.id.btnLater)

        this.callback = callback

        btnStay?.setOnClickListener {
            clickToClose(true)
        }
        btnLater?.setOnClickListener {
            clickToClose(false)
        }

        // If the activity is finishing, the dialog is never shown and the callback never runs.
        if (!activity.isFinishing) dialog?.show()
    }
}
