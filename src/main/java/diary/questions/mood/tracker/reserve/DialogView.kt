/*
 * Shows a title-less, non-cancelable loading dialog with an animated loader and then turns it into
 * a result screen with a message and an icon. show() must run first, because it creates the Dialog
 * and looks up every view field. hide() and hideManual() do nothing unless that dialog is still
 * showing. hide() closes the dialog itself after 1.2 s on success or 2.4 s on failure.
 * hideManual() keeps the dialog open and, after 1.2 s, replaces the message with a second icon and
 * share and cancel buttons.
 */
package diary.questions.mood.tracker.reserve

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
import diary.questions.mood.tracker.base.extensions.animateShow
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.widget.DialogButton

class DialogView(var activity: AppCompatActivity) {

    /**
     * Stays null until show() runs, and each show() call replaces it with a new Dialog.
     */
    var dialog: Dialog? = null

    /**
     * These view fields are filled by show() from the dialog's layout and stay null before that or
     * when a view id is absent.
     */
    var gif: ImageView? = null
    var infoText: TextView? = null
    var infoIcon: ImageView? = null
    var infoIcon2: ImageView? = null
    var btnShare: DialogButton? = null
    var btnCancel: DialogButton? = null

    /**
     * The two flags pick one of four messages. For example, success=true with restore=false shows
     * reserved_copy_created with the success icon, and success=false with restore=true shows
     * reserved_copy_fail with the error icon.
     */
    fun hide(success: Boolean, restore: Boolean) {

        // If show() was never called or the dialog is already closed, nothing changes.
        if (dialog != null && dialog!!.isShowing) {

            btnShare?.visibility = View.GONE
            btnCancel?.visibility = View.GONE
            gif?.visibility = View.GONE
            infoText?.visibility = View.VISIBLE
            infoIcon?.visibility = View.VISIBLE

            if (success) {
                if (restore) {
                    infoText?.text = activity.resources.getString(R.string.reserved_copy_successful)
                } else {
                    infoText?.text = activity.resources.getString(R.string.reserved_copy_created)
                }
                if (infoIcon != null) {
                    Glide.with(activity).load(R.drawable.ic_load_success).into(infoIcon!!)
                }

            } else {
                if (restore) {
                    infoText?.text = activity.resources.getString(R.string.reserved_copy_fail)
                } else {
                    infoText?.text = activity.resources.getString(R.string.reserved_copy_error_create)
                }
                if (infoIcon != null) {
                    Glide.with(activity).load(R.drawable.ic_load_error).into(infoIcon!!)
                }
            }

            // A failure message stays up twice as long as a success message: 2400 ms against 1200
            // ms.
            val delay = if (success) 1200L else 2400L
            // Handler() with no looper uses the calling thread's looper, so this must be called
            // from a thread that has one, such as the main thread.
            Handler().postDelayed({
                dialog?.dismiss()
            }, delay)

        }
    }

    /**
     * The message is chosen the same way as in hide(), but the dialog stays open until a button is
     * tapped. The callback runs only from the share button, before the dismiss.
     */
    fun hideManual(success: Boolean, restore: Boolean, callbcack: () -> Unit) {
        if (dialog != null && dialog!!.isShowing) {
            gif?.visibility = View.GONE
            infoText?.visibility = View.VISIBLE
            infoIcon?.visibility = View.VISIBLE

            if (success) {
                if (restore) {
                    infoText?.text = activity.resources.getString(R.string.reserved_copy_successful)
                } else {
                    infoText?.text = activity.resources.getString(R.string.reserved_copy_created)
                }
                if (infoIcon != null) {
                    Glide.with(activity).load(R.drawable.ic_load_success).into(infoIcon!!)
                    // The second icon gets an image only on the success path.
                    Glide.with(activity).load(R.drawable.ic_load_success).into(infoIcon2!!)
                }

            } else {
                if (restore) {
                    infoText?.text = activity.resources.getString(R.string.reserved_copy_fail)
                } else {
                    infoText?.text = activity.resources.getString(R.string.reserved_copy_error_create)
                }
                if (infoIcon != null) {
                    Glide.with(activity).load(R.drawable.ic_load_error).into(infoIcon!!)
                }
            }

            // The listeners are set here rather than in show(), so the buttons have no action
            // until a result is reported.
            btnCancel?.setOnClickListener {
                dialog?.dismiss()
            }

            btnShare?.setOnClickListener {
                callbcack()
                dialog?.dismiss()
            }

            // After 1200 ms, the text and first icon are swapped for the second icon and both
            // buttons.
            Handler().postDelayed({
                infoText?.gone()
                infoIcon?.gone()
                infoIcon2?.animateShow()
                btnShare?.animateShow()
                btnCancel?.animateShow()
            }, 1200L)
        }
    }

    /**
     * Each call builds a new dialog and re-binds all view fields, so any earlier references are
     * replaced.
     */
    fun show() {
        dialog = Dialog(activity)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The back key and outside taps cannot close it, so only hide() or the hideManual()
        // buttons do.
        dialog?.setCancelable(!true)
        dialog?.setContentView(R.layout.layout_loading)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        gif = dialog?.findViewById(R.id.gif)
        infoText = dialog?.findViewById(R.id.infoText)
        infoIcon = dialog?.findViewById(R.id.infoIcon)
        infoIcon2 = dialog?.findViewById(R.id.infoIcon2)
        btnCancel = dialog?.findViewById(R.id.btnCancel)
        btnShare = dialog?.findViewById(R.id.btnShare)

        // The text and icon are INVISIBLE rather than GONE, so they keep their layout space while
        // the loader is shown.
        btnShare?.visibility = View.GONE
        btnCancel?.visibility = View.GONE

        infoText?.visibility = View.INVISIBLE
        infoIcon?.visibility = View.INVISIBLE
        gif?.visibility = View.VISIBLE
        Glide.with(activity).load(R.drawable.loader).into(gif!!)
        dialog?.show()
    }
}
