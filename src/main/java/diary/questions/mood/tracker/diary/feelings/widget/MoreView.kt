package diary.questions.mood.tracker.diary.feelings.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.getAttrColor
import diary.questions.mood.tracker.databinding.LayoutMoreBinding

/**
 * The "and N more" label that ends a FeelingsList row.
 */
class MoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding =
        LayoutMoreBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: String) {
        binding.title.text = text
    }

    /**
     * colorAttr is a theme attribute, as in FeelingType.colorRes.
     */
    fun setColor(colorAttr: Int) {
        binding.title.setTextColor(context.getAttrColor(colorAttr, R.color.feelingsPositive))
    }
}
