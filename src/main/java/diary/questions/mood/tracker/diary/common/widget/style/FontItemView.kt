/*
 * Shows one selectable font entry: its name, sample style text, icon and a selection marker, with
 * the font optionally taken from an XML attribute. A click reports the entry's current font to
 * selectedCallback, while toggle only flips the marker, so the owner decides which entry is
 * marked.
 */
package diary.questions.mood.tracker.diary.common.widget.style

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.hide
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.databinding.LayoutFontItemBinding
import diary.questions.mood.tracker.diary.common.data.FontStyle

class FontItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var selectedCallback: ((FontStyle) -> Unit)? = null

    var selectedFont = false

    var font = FontStyle.REFLEXIO

    /**
     * Declared before the init block so the layout is already inflated when initAttributes calls
     * initFont.
     */
    val binding = LayoutFontItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initAttributes(context, attrs, defStyleAttr, 0)
        setOnClickListener {
            selectedCallback?.invoke(font)
        }
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (attrs != null) {
            // With the default of 1 this picks the first FontStyle, and a value of 3 picks index
            // 2. Values below 1 or above the number of styles throw.
            val attributeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FontItemView, defStyleAttr, defStyleRes)
            try {
                // The font attribute is 1-based
                initFont(FontStyle.values()[attributeArray.getInt(0, 1) - 1])
            } finally {
                attributeArray.recycle()
            }
        }
    }

    private fun initFont(font: FontStyle) {
        this.font = font
        // During construction selectedFont is still false, so the marker starts hidden.
        if (selectedFont) {
            binding.select.show()
        } else {
            binding.select.hide()
        }
        // The divider line is hidden only for CLOUD.
        if (font == FontStyle.CLOUD) {
            binding.line.hide()
        } else {
            binding.line.show()
        }
        binding.title.text = font.title
        binding.style.text = font.style
        binding.title.typeface = ResourcesCompat.getFont(context, font.titleFontRes)
        binding.style.typeface = ResourcesCompat.getFont(context, font.textRegularRes)
        Glide.with(this).load(font.textIconRes).into(binding.icon)
        if (font.premium) {
        } else {
        }
    }


    /**
     * Does not notify selectedCallback; only the marker changes.
     */
    fun toggle() {
        selectedFont = !selectedFont
        if (selectedFont) {
            binding.select.show()
        } else {
            binding.select.hide()
        }
    }
}
