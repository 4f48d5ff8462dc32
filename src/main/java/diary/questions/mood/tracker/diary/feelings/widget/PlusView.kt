/*
 * Wraps an inflated plus layout so that any background given to this view is drawn by its inner
 * shape view rather than by the frame itself.
 */
package diary.questions.mood.tracker.diary.feelings.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.widget.ImageViewCompat

import diary.questions.mood.tracker.databinding.LayoutAddViewBinding

class PlusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding =
        LayoutAddViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * View's constructor applies an XML background through setBackground before binding exists.
     * This block moves that drawable onto shape and clears the frame's own background.
     */
    init {
        val initial = background
        if (initial != null) {
            super.setBackground(null)
            binding.shape.background = initial
        }
    }

    fun setAlphaBackground() {
        binding.shape.alpha = 0.6f
    }

    override fun setBackground(background: Drawable?) {
        // binding is still null while the superclass constructor runs, so those early calls go to
        // the frame, and init moves the result afterwards.
        @Suppress("SENSELESS_COMPARISON")
        if (binding == null) {
            super.setBackground(background)
            return
        }
        binding.shape.background = background
    }

    override fun setBackgroundResource(resid: Int) {
        binding.shape.setBackgroundResource(resid)
    }

    fun setWhiteTint() {
        ImageViewCompat.setImageTintList(binding.plus, ColorStateList.valueOf(Color.WHITE))
    }


}
