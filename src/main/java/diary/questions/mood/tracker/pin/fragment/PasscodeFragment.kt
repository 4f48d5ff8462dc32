/*
 * Lock screen that asks for the pin before the opening screen is shown. The pin pad reports a
 * Boolean result through callbackPin. A success locks the pad and navigates on. A failure shakes
 * the dots with this fragment as the animation listener. The animation's start then locks the pad,
 * and its end unlocks it and, when a question and answer are stored, reveals the forget link that
 * leads to ForgetFragment.
 */
package diary.questions.mood.tracker.pin.fragment

import android.os.Bundle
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
import diary.questions.mood.tracker.databinding.FragmentPasscodeBinding

@Back
@Title(title = R.string.title_calendar)
class PasscodeFragment : BaseFragment(), Animation.AnimationListener {
    /**
     * Binds the current view on each call instead of keeping a binding field; when the view is
     * null the block is skipped, so animation callbacks after the view is gone do nothing.
     */
    private fun withBinding(block: FragmentPasscodeBinding.() -> Unit) {
        view?.let { FragmentPasscodeBinding.bind(it).block() } ?: return
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_passcode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withBinding {
            pinPad.dots = dots
            pinPad.callbackPin = {
                if (it as Boolean) {
                    Tracker.enterPass(Tracker.Values.CHARACTER)
                    // Keeps the pad locked while navigating away, so no further digits are taken.
                    pinPad?.lock = true

                    router?.openOpening()
                } else {
                    dots?.animateIncorrect(R.anim.shake, this@PasscodeFragment)
                    textWrong?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onAnimationEnd(animation: Animation?) {
        withBinding {
            pinPad.lock = false

            // The forget link appears only after a failed attempt has finished shaking, and only
            // if a question and answer exist.
            if (App.pin().isHaveQA()) {
                textForget.visibility = View.VISIBLE
                textForget.setOnClickListener {
                    Tracker.Event.E60_PASSWORD_1_SCREEN_FORGET.track()
                    replace(ForgetFragment(), true)
                }
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
        withBinding {
            pinPad.lock = true
        }
    }
}
