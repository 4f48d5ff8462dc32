/*
 * A frame that pairs a ripple button with a label, built from a separate inflated layout. Styled
 * values from the TextButton attribute set fill the public fields, inflation follows, and
 * initButton applies the values once. Afterwards, each setter writes both its field and the
 * matching view. Setting a click listener on this view attaches it to the inner ripple button.
 */
package diary.questions.mood.tracker.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.toDp
import diary.questions.mood.tracker.databinding.ButtonTextBinding

class TextButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ButtonTextBinding

    var buttonHeight: Int = 0
    var rippleAlpha: Float = 0f
    var rippleColorButton: Int = 0
    var text: String = ""
    var shape: Int = 0
    var textAppearance: Int = 0

    @ColorInt var textColor: Int = 0

    /**
     * Attributes must be read before initButton runs, and the binding must be assigned before it,
     * because initButton reads both.
     */
    init {
        initAttributes(context, attrs, defStyleAttr)
        binding = ButtonTextBinding.inflate(LayoutInflater.from(context), this, true)
        initButton()
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, style: Int) {
        // A null AttributeSet skips all reads, leaving zeros and an empty text. Absent string, id
        // or colour entries fall back to an empty string or 0.
        attrs?.let { attr ->
            context.theme.obtainStyledAttributes(attr, R.styleable.TextButton, style, 0).also {
                try {
                    text = it.getString(4) ?: ""
                    shape = it.getResourceId(3, 0)
                    textAppearance = it.getResourceId(5, 0)
                    textColor = it.getColor(6, 0)
                    buttonHeight = it.getInt(0, 0)
                    rippleColorButton = it.getColor(2, 0)
                    rippleAlpha = it.getFloat(1, 0f)
                } finally {
                    it.recycle()
                }
            }
        }
    }

    /**
     * A value of 0 skips the ripple alpha, ripple colour, background shape and text colour,
     * keeping what the layout defines.
     */
    private fun initButton() {
        if (rippleAlpha != 0f) {
            // The alpha fraction becomes a 0..255 integer by truncation; for example, 0.25 gives
            // 63.
            binding.button.setRippleAlpha((255 * rippleAlpha).toInt())
        }
        if (rippleColorButton != 0) {
            binding.button.setRippleColor(rippleColorButton)
        }
        binding.button.setRippleRoundedCorners(32.toDp().toInt())
        binding.button.setRippleRoundedCorners(32.toDp().toInt())
        binding.button.setRippleOverlay(true)
        binding.button.setRippleDelayClick(false)
        binding.button.setRippleDuration(200)

        binding.textView.text = text
        if (shape != 0) {
            binding.textView.setBackgroundResource(shape)
        }
        // The colour is set after the appearance so that a non-zero textColor wins over the
        // appearance's colour.
        binding.textView.setTextAppearance(context, textAppearance)
        if (textColor != 0) {
            binding.textView.setTextColor(textColor)
        }
    }

    /**
     * Applied directly, even when color is 0, unlike the check in initButton.
     */
    fun setButtonRippleColor(color: Int) {
        rippleColorButton = color
        binding.button.setRippleColor(color)
    }

    /**
     * A shape of 0 updates the field but leaves the existing background untouched.
     */
    fun setButtonShape(shape: Int) {
        this.shape = shape
        if (shape != 0) {
            binding.textView.setBackgroundResource(shape)
        }
    }

    fun setButtonText(text: String) {
        this.text = text
        binding.textView.text = text
    }

    fun setButtonTextColor(@ColorInt color: Int) {
        textColor = color
        binding.textView.setTextColor(color)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        binding.button.setOnClickListener(l)
    }


}
