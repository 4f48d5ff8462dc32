/*
 * Shows a privacy-policy prompt that stays open until the user accepts it. show() opens the dialog
 * only when preferences say the policy still needs showing, and logs an analytics event when it
 * does. The dialog turns a phrase in its text into a link, which opens the policy through the host
 * activity's router. Accepting logs two events, dismisses the dialog when possible, records the
 * acceptance and finally runs the callback.
 */
package diary.questions.mood.tracker.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.extensions.toHtml
import diary.questions.mood.tracker.base.utils.TextViewLinkHandler
import diary.questions.mood.tracker.databinding.LayoutPopupPrivacyBinding

class PopupPrivacyPolicyDialog(
    var callback: (() -> Unit)? = null
) : BaseDialog() {

    companion object {
        fun show(activity: AppCompatActivity, callback: (() -> Unit)?) {
            if (App.preferences().needShowPrivacyPolicy()) {
                val dialog = PopupPrivacyPolicyDialog(callback)

                Tracker.Event.PRIVACY_POLICY_ALERT
                    .track()

                dialog.show(
                    activity.supportFragmentManager,
                    dialog::class.java.simpleName
                )
            }
        }
    }

    private val binding by viewBinding(LayoutPopupPrivacyBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.layout_popup_privacy, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside touches and cancel do nothing, and the key listener consumes every key,
        // including Back. This leaves the accept button as the only way out.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnCancelListener { }
        dialog?.setOnKeyListener { dialogInterface, keyCode, event -> true }
        initPrivacy()
    }

    private fun initPrivacy() {
        val text = getString(R.string.privacy_policy_link)
        // The link target is not used: onLinkClick ignores url and opens the policy through the
        // router.
        val link = "<a href=\"#\">$text</a>"
        // Replaces every occurrence of the link phrase in the popup text. If the phrase does not
        // appear, no link is shown.
        val privacyText = getString(R.string.privacy_policy_popup_text).replace(text, link)

        binding.privacyLink.text = privacyText.toHtml()
        binding.privacyLink.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String) {
                activity?.let {
                    // Requires the host activity to be a BaseActivity, or this throws
                    // ClassCastException.
                    val router = (it as BaseActivity)
                        .getRouter()
                    router.openPrivacyPolicy()
                }
            }
        }

        binding.accept.setOnClickListener {
            Tracker.Event.PRIVACY_POLICY_ACCEPT
                .track()

            Tracker.Event.QUESTIONS_FIRST_OPEN
                .track()

            // dismiss() commits a fragment transaction, which throws once the fragment's state has
            // been saved. That is why dismissal is skipped unless the dialog is resumed and
            // attached.
            if (isResumed && isAdded) {
                dismiss()
            }

            // Acceptance is stored whether or not the dialog was dismissed, and always before the
            // callback runs.
            App.preferences()
                .acceptPrivacyPolicy()

            callback?.invoke()
        }
    }
}
