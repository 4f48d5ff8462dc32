/*
 * A custom layout for a round action button that toggles a popup with two actions and runs a
 * looping halo pulse behind the button. Every click handler, including the two popup actions and
 * the back view, ends in changeState. changeState shows or hides the popup according to mode, then
 * flips mode between PLUS and CLOSE. The popup actions notify the listener before the toggle. The
 * pulse starts in init, is paused while the popup is open, is cancelled on detach and is restarted
 * on the next attach.
 */
package diary.questions.mood.tracker.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.hide
import diary.questions.mood.tracker.base.extensions.setImage
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.databinding.LayoutMainFloatingBinding

class FloatingButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * With attachToRoot set to true, the inflated layout's views become children of this layout.
     */
    private val binding: LayoutMainFloatingBinding = LayoutMainFloatingBinding.inflate(
            LayoutInflater.from(context), this, true)

    var listener: FloatingButtonListener? = null
    /**
     * PLUS means the popup is closed. changeState reads this value and then flips it.
     */
    var mode = FloatingMode.PLUS
    /**
     * Runs the halo pulse on fabBack; changeState pauses it while the popup is open.
     */
    val animationSet = AnimatorSet()

    init {
        binding.fab.setOnClickListener {
            changeState()
        }
        binding.diary.setOnClickListener {
            listener?.addNoteFab()
            Tracker.v2DiaryAdd("main_fab_plus")
            changeState()
        }
        binding.answer.setOnClickListener {
            listener?.answerFab()
            changeState()
        }

        binding.back.setOnClickListener {
            changeState()
        }

        // Each animator has only an end value, so it runs from the view's current value: scale
        // grows to 1.3 and alpha fades to 0.
        val animSet1 = ObjectAnimator.ofPropertyValuesHolder(
                binding.fabBack,
                PropertyValuesHolder.ofFloat("scaleX", 1.3f),
                PropertyValuesHolder.ofFloat("scaleY", 1.3f))

        val animSet2 = ObjectAnimator.ofPropertyValuesHolder(
                binding.fabBack,
                PropertyValuesHolder.ofFloat("alpha", 0f))

        // Both children repeat forever, so the set never ends and only pause or cancel stops it.
        animSet1.repeatCount = ObjectAnimator.INFINITE
        animSet2.repeatCount = ObjectAnimator.INFINITE

        // A factor of 2 keeps the halo mostly visible early in each 2500 ms cycle and fades it
        // quickly at the end.
        animSet2.interpolator = AccelerateInterpolator(2f)

        animationSet.playTogether(animSet1, animSet2)
        animationSet.duration = 2500

        animationSet.start()
    }

    enum class FloatingMode {
        PLUS, CLOSE
    }

    fun changeState() {
        // Pausing leaves fabBack at whatever mid-pulse scale and alpha it had, so the next lines
        // set fixed values before it is shown or hidden.
        animationSet.pause()

        binding.fabBack.scaleX = 1.3f
        binding.fabBack.scaleY = 1.3f
        binding.fabBack.alpha = 0.4f

        if (mode == FloatingMode.PLUS) {
            binding.popup.show()
            binding.fabBack.hide()
            binding.back.show()
            binding.fab.setImage(R.drawable.ic_fab_cancel)
        } else {
            binding.popup.gone()
            binding.back.gone()
            binding.fabBack.show()
            binding.fab.setImage(R.drawable.ic_fab)
            // The pulse continues from the point where it was paused, not from the start.
            animationSet.resume()
        }

        // The flip comes last, so the branch above acts on the mode from before this call.
        mode = if (mode == FloatingMode.PLUS) FloatingMode.CLOSE else FloatingMode.PLUS
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After the cancel in onDetachedFromWindow, isStarted is false, so the pulse restarts; on
        // the first attach the start in init already ran. It is paused again if the popup was left
        // open.
        if (!animationSet.isStarted) {
            animationSet.start()
            if (mode == FloatingMode.CLOSE) animationSet.pause()
        }
    }

    override fun onDetachedFromWindow() {
        // This stops the endless pulse so it does not keep running while the view is off screen.
        animationSet.cancel()
        super.onDetachedFromWindow()
    }
}
