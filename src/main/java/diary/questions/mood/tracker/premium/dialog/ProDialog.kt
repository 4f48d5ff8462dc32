/*
 * Shows an upsell dialog that the user cannot cancel, with its picture, texts, button label and
 * analytics event chosen by two flags. show inflates the layout, looks up the views and then takes
 * one of three branches: answer with unlimited (symbols alert, E66), answer without unlimited
 * (symbols question tap, E68), or no answer (password, E64). In every branch btnPro logs SEE_MORE
 * and calls clickPro, while btnLater logs THANKS_LATER and only closes the dialog.
 */
package diary.questions.mood.tracker.premium.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.widget.DialogButton
import diary.questions.mood.tracker.premium.PremiumPage

class ProDialog(var activity: AppCompatActivity) {

    var dialog: Dialog? = null

    var image: ImageView? = null
    var textItem: TextView? = null
    var textTitle: TextView? = null
    var btnLater: DialogButton? = null
    var btnPro: DialogButton? = null

    /**
     * Closes the dialog first and then asks the host's router to open the premium screen, always
     * at the SYMBOLS page, with value as the source. If the activity is not a BaseActivity or its
     * router is null, the dialog only closes.
     */
    fun clickPro(value: Tracker.Values) {
        dialog?.dismiss()
        (activity as? BaseActivity)?.router?.openPro(value, PremiumPage.SYMBOLS)
    }

    fun show(answer: Boolean, unlimited: Boolean) {

        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.layout_pro_dialog)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        image = dialog?.findViewById(R.id.image)
        textItem = dialog?.findViewById(R.id.textItem)
        textTitle = dialog?.findViewById(R.id.textTitle)
        btnPro = dialog?.findViewById(R.id.btnPro)
        btnLater = dialog?.findViewById(R.id.btnLater)

        // Both answer branches share the question image and the back-to-answer label; unlimited
        // then decides the event and the source value. For example, answer=true with
        // unlimited=false logs E68 and opens premium with SYMBOLS_EXPLICATIONS.
        if (answer) {
            // The !! needs the layout to contain a view with id image, or this line throws.
            Glide.with(activity).load(R.drawable.img_pro_dialog_question).into(image!!)
            btnLater?.setButtonText(activity.resources.getString(R.string.premium_back_to_answer_button))

            if (unlimited) {
                btnPro?.setOnClickListener {
                    Tracker.proAlert(Tracker.Event.E66_PREMIUM_SCREEN_SYMBOLS_ALERT, Tracker.Values.SEE_MORE)
                    clickPro(Tracker.Values.SYMBOLS_ALERT)
                }
                btnLater?.setOnClickListener {
                    Tracker.proAlert(Tracker.Event.E66_PREMIUM_SCREEN_SYMBOLS_ALERT, Tracker.Values.THANKS_LATER)
                    dialog?.dismiss()
                }
                textTitle?.text = activity.resources.getString(R.string.premium_alert_symbols_title)
                textItem?.text = activity.resources.getString(R.string.premium_alert_symbols_subtitle)
                // textItem is shown only in this branch; the other two set it to GONE so it takes
                // up no space.
                textItem?.visibility = View.VISIBLE
            } else {
                btnPro?.setOnClickListener {
                    Tracker.proAlert(Tracker.Event.E68_PREMIUM_SCREEN_SYMBOLS_Q_TAP, Tracker.Values.SEE_MORE)
                    clickPro(Tracker.Values.SYMBOLS_EXPLICATIONS)
                }
                btnLater?.setOnClickListener {
                    Tracker.proAlert(Tracker.Event.E68_PREMIUM_SCREEN_SYMBOLS_Q_TAP, Tracker.Values.THANKS_LATER)
                    dialog?.dismiss()
                }
                textTitle?.text = activity.resources.getString(R.string.premium_title_unlock_symbols)
                textItem?.visibility = View.GONE
            }
        } else {
            btnPro?.setOnClickListener {
                Tracker.proAlert(Tracker.Event.E64_PREMIUM_SCREEN_PASSWORD_ALERT, Tracker.Values.SEE_MORE)
                clickPro(Tracker.Values.PASSCODE)
            }
            btnLater?.setOnClickListener {
                Tracker.proAlert(Tracker.Event.E64_PREMIUM_SCREEN_PASSWORD_ALERT, Tracker.Values.THANKS_LATER)
                dialog?.dismiss()
            }
            textTitle?.text = activity.resources.getString(R.string.premium_unlock_password)
            textItem?.visibility = View.GONE
            // The password branch loads the pin picture and sets its own label for btnLater, so
            // every branch sets the image and the title.
            Glide.with(activity).load(R.drawable.img_pro_dialog_pin).into(image!!)
            btnLater?.setButtonText(activity.resources.getString(R.string.premium_later_button))
        }

        dialog?.show()
    }
}
