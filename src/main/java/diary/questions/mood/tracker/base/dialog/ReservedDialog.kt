/*
 * Asks the user about a backup, with the title naming a day count, and reports the answer through
 * a callback without closing itself. Unlike the poll prompt, a button press only invokes the
 * callback, so the caller decides when to call close. While the dialog stays open, the caller can
 * switch the body to the internet-check message with setNetworkText.
 */
package diary.questions.mood.tracker.base.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.widget.DialogButton

/**
 * days is read only when show formats the title.
 */
class ReservedDialog(var activity: AppCompatActivity, val days: Int) {
    var callback: ((Boolean) -> Unit)? = null
    var dialog: Dialog? = null
    var btnVote: DialogButton? = null
    var btnLater: DialogButton? = null
    var textTitle: TextView? = null
    var textItem: TextView? = null

    // The dialog stays open; the caller closes it via close()
    fun clickToClose(canPoll: Boolean) {
        callback?.invoke(canPoll)
    }

    /**
     * Does nothing before show, since dialog is still null.
     */
    fun close() {
        dialog?.dismiss()
    }

    /**
     * Takes effect only after show has looked up textItem; before that the reference is null.
     */
    fun setNetworkText(){
        textItem?.text = activity.getString(R.string.reserved_copy_check_internet_text)
    }

    fun show(callback: (Boolean) -> Unit) {
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.layout_reserved_dialog)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        btnVote = dialog?.findViewById(R.id.btnVote)
        btnLater = dialog?.findViewById(R.id.btnLater)
        textTitle = dialog?.findViewById(R.id.textTitle)
        textItem = dialog?.findViewById(R.id.textItem)

        this@ReservedDialog.callback = callback

        // The day count is converted to a string before being formatted into alert_backup, so 7
        // reaches the placeholder as "7".
        textTitle?.text = activity.getString(R.string.alert_backup, days.toString())
        textItem?.text = activity.getString(R.string.alert_backup_text_1)

        btnVote?.setOnClickListener {
            clickToClose(true)
        }
        btnLater?.setOnClickListener {
            clickToClose(false)
        }

        // When the activity is finishing the dialog stays hidden, so neither button can be pressed
        // and the callback never fires.
        if (!activity.isFinishing) {
            dialog?.show()
        }
    }
}
