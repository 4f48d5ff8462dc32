package diary.questions.mood.tracker.preferences.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.hide
import diary.questions.mood.tracker.base.extensions.show

/**
 * Class for preference view
 *
 * @param context Activity
 * @param attrs no need
 * @param defStyleAttr no need
 * @constructor Create Preference Block View
 */
class PreferenceBlockView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr)  {

    // View callback
    var callback: ((PreferenceItem) -> Unit)? = null

    // Variable to get block
    var block = PreferenceBlock.APPEARANCE

    // Title view
    var title: TextView? = null
    var title2: TextView? = null
    var blockLayout: LinearLayout? = null


    /**
     * Order matters: the XML attribute must set block before the title and rows are built.
     * Changing block after construction does not rebuild them.
     */
    init {
        inflate(context, R.layout.layout_block_preference, this)
        initAttributes(context, attrs, defStyleAttr, 0)

        title = findViewById(R.id.title)
        title2 = findViewById(R.id.title2)
        blockLayout = findViewById(R.id.blockLayout)

        // EDIT shows its title in the separate title2 view; every other block uses title.
        if(block == PreferenceBlock.EDIT){
            title?.hide()
            title2?.show()
            title2?.text = context.getString(block.titleRes)
        }
        else{
            title2?.hide()
            title?.show()
            title?.text = context.getString(block.titleRes)
        }

        // View for item preference
        block.items.forEachIndexed { index, item ->

            val preference = if (index == block.items.size - 1) {
                // The last row gets no divider, so nothing trails the end of the block.
                PreferenceItemView(context, item, false)
            } else {
                PreferenceItemView(context, item)
            }

            // Row clicks go through click, which reads callback at click time, so a callback set
            // after construction is still used.
            preference.callback = this::click
            preference.layoutParams = LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            blockLayout?.addView(preference)
        }
    }

    /**
     * Function to initialize attributes
     *
     * @param context
     * @param attrs no need
     * @param defStyleAttr no need
     * @param defStyleRes no need
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Without XML attributes, block stays APPEARANCE.
        attrs ?: return
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.PreferenceBlockView, defStyleAttr, defStyleRes)
        try {
            // Index 0 of the styleable is read as a block ordinal; a missing value gives 0, which
            // is APPEARANCE.
            block = PreferenceBlock.get(a.getInt(0, 0))
        } finally {
            // The TypedArray is recycled even if reading it throws.
            a.recycle()
        }
    }

    /**
     * Function to click
     *
     * @param item
     */
    fun click(item: PreferenceItem) {
        callback?.invoke(item)
    }
}
