/*
 * Shows a date label between a left and a right arrow image, above an underline. One styled
 * attribute colours the label, and another tints both arrows and the underline. The constructor
 * reads the attributes first, then inflates the layout and applies the colours. Callers dim an
 * arrow with disableLeft or disableRight and restore both with enableAll, and these calls change
 * only the arrows' alpha.
 */
package diary.questions.mood.tracker.base.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.databinding.LayoutDateChooserBinding

class DateChooser @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleRes) {

    private val binding: LayoutDateChooserBinding
    private var titleColor: Int = 0
    var btnLeft: ImageView? = null
    var btnRight: ImageView? = null
    var textDate: TextView? = null

    private var actionColor: Int = 0

    /**
     * Attributes are read before inflation so titleColor and actionColor already hold their styled
     * values when applied below. Without attributes both stay 0, which as a colour int is fully
     * transparent.
     */
    init {
        initAttributes(context, attrs, defStyleRes)
        binding = LayoutDateChooserBinding.inflate(LayoutInflater.from(context), this, true)
        btnLeft = binding.btnLeft
        btnRight = binding.btnRight
        textDate = binding.textDate
        textDate?.setTextColor(titleColor)
        if (btnLeft != null && btnRight != null) {
            ImageViewCompat.setImageTintList(btnLeft!!, ColorStateList.valueOf(actionColor))
            ImageViewCompat.setImageTintList(btnRight!!, ColorStateList.valueOf(actionColor))
        }
        binding.underscore.setBackgroundColor(actionColor)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, style: Int) {
        // When attrs is null, as for a view built in code, nothing is read and both fields keep
        // their defaults. Each read falls back to the field's current value if the attribute is
        // absent.
        attrs?.let { attr ->
            context.theme.obtainStyledAttributes(attr, R.styleable.DateChooser, style, 0).also {
                try {
                    titleColor = it.getInt(1, titleColor)
                    actionColor = it.getColor(0, actionColor)
                } finally {
                    it.recycle()
                }
            }
        }
    }

    /**
     * Alpha 0.2 only dims the arrow; its click handling is not changed.
     */
    fun disableLeft() {
        btnLeft?.alpha = 0.2f
    }

    fun disableRight() {
        btnRight?.alpha = 0.2f
    }

    /**
     * Undoes either disable call by returning both arrows to full opacity.
     */
    fun enableAll() {
        btnLeft?.alpha = 1f
        btnRight?.alpha = 1f
    }
}
