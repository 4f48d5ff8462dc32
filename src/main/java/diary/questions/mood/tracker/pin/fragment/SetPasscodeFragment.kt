/*
 * Two-step pin setup: the pad leaves each entry in App.pin().pinCode, and the callback reads it
 * from there. The first entry is copied into the pinCode field. The store is then emptied, the pad
 * cleared and the prompt switched to confirmation. The second entry is compared with that copy: a
 * match opens ChooseQuestionFragment, and a mismatch shakes the dots, whose end returns to the
 * first step. onPause drops whatever is stored unless it equals the first entry.
 */
package diary.questions.mood.tracker.pin.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Back
import diary.questions.mood.tracker.base.annotations.Title
import diary.questions.mood.tracker.databinding.FragmentSetPasscodeBinding

@Back
@Title(title = R.string.password_toolbar)
class SetPasscodeFragment : BaseFragment(), Animation.AnimationListener {
    /**
     * Holds the first entry between the two steps; empty means the first entry hasn't been made
     * yet.
     */
    var pinCode: String = ""

    private val binding: FragmentSetPasscodeBinding by viewBinding(FragmentSetPasscodeBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_set_passcode, container, false)
    }

    override fun onPause() {
        // Keeps the store only when it equals the first entry. Example: 1234 confirmed as 1234
        // stays when ChooseQuestionFragment is opened. Entering 1234 and then leaving, or ending
        // with a different confirmation, clears it.
        if (pinCode != App.pin().pinCode)
            App.pin().pinCode = ""
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Tracker.Event.E52_SETTINGS_PASSWORD_SET_1.track()
        binding.pinPad.dots = binding.dots
        binding.textPasscode?.text = resources.getString(R.string.password_title)

        binding.pinPad.callbackPin = {
            if (pinCode.isEmpty()) {
                Tracker.Event.E53_SETTINGS_PASSWORD_SET_2.track()
                pinCode = App.pin().pinCode
                // Unset until confirmed, so leaving after the first entry keeps no pin.
                App.pin().pinCode = ""
                // The pad's entry is reset 50 ms later so the confirmation starts from an empty
                // pad.
                Handler().postDelayed({
                    binding.pinPad?.pin = ""
                }, 50)

                binding.textPasscode?.text = resources.getString(R.string.password_confirm)
            } else {
                if (pinCode == App.pin().pinCode) {
                    replace(ChooseQuestionFragment(), true)
                } else {
                    binding.dots?.animateIncorrect(R.anim.shake, this@SetPasscodeFragment)
                }
            }

        }
    }

    /**
     * After a mismatch the whole setup restarts: the pad is unlocked, the first entry is
     * forgotten, the pad is cleared, the first-step prompt returns and the step-one event is
     * logged again.
     */
    override fun onAnimationEnd(animation: Animation?) {
        binding.pinPad.lock = false

        pinCode = ""
        binding.pinPad.pin = ""
        binding.textPasscode?.text = resources.getString(R.string.password_title)

        Tracker.Event.E52_SETTINGS_PASSWORD_SET_1.track()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    /**
     * Blocks input for as long as the shake runs.
     */
    override fun onAnimationStart(animation: Animation?) {
        binding.pinPad.lock = true
    }
}
