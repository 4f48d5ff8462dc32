/*
 * Shows a confirmation dialog that the password was saved, then closes the activity that owns it.
 * Each call to show builds a new untitled Dialog that cannot be cancelled and has a transparent
 * window background. It fills in the title, an optional subtitle and a success icon from the
 * inflated layout. It then posts a task that dismisses the dialog and finishes the activity 1800
 * ms later.
 */
package diary.questions.mood.tracker.pin

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import diary.questions.mood.tracker.R

class PinDialogView(var activity: AppCompatActivity) {
    var dialog: Dialog? = null
    var infoText: TextView? = null
    var infoSubtitle: TextView? = null
    var infoIcon: ImageView? = null

    fun show(answer: Boolean) {
        dialog = Dialog(activity)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.layout_dialog_pin)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        infoText = dialog?.findViewById(R.id.infoText)
        infoSubtitle = dialog?.findViewById(R.id.infoSubtitle)
        infoIcon = dialog?.findViewById(R.id.infoIcon)

        infoText?.text = activity.resources.getString(R.string.password_saved_title)
        // answer is true when a security answer was saved as well, so the subtitle mentions both;
        // otherwise the subtitle is removed from the layout.
        if (answer) {
            infoSubtitle?.visibility = View.VISIBLE
            infoSubtitle?.text = activity.resources.getString(R.string.password_and_sq_saved_subtitle)
        } else {
            infoSubtitle?.visibility = View.GONE
        }

        Glide.with(activity)
                .load(R.drawable.ic_load_success)
                .into(infoIcon!!)

        dialog?.show()

        // Dismiss the dialog and close the screen after a short delay
        Handler().postDelayed({
            dialog?.dismiss()
            activity.finish()
        }, 1800)
    }
}
