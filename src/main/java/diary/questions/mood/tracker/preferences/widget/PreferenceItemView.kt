/*
 * Draws one preference row from a PreferenceItem. It inflates its binding into this layout, fills
 * the icon and title from the item, and shows or hides the divider. A tap on the row reports the
 * item through callback, which the owner sets after construction.
 */
package diary.questions.mood.tracker.preferences.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import diary.questions.mood.tracker.base.extensions.hide
import diary.questions.mood.tracker.base.extensions.setImage
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.databinding.LayoutItemPreferenceBinding

/**
 * PreferenceItem view class
 *
 * @param context Activity
 * @param item call to item
 * @param dividerVisibility
 * @param attrs
 * @param defStyleAttr
 * @constructor Create
 */
class PreferenceItemView @JvmOverloads constructor(
        context: Context, val item: PreferenceItem? = null,
        val dividerVisibility: Boolean = true,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
    )
    : ConstraintLayout(context, attrs, defStyleAttr) {

    // View binding
    val binding = LayoutItemPreferenceBinding.inflate(LayoutInflater.from(context), this, true)

    // View callback
    var callback: ((PreferenceItem) -> Unit)? = null

    // Init variables
    var icon: ImageView? = null
    var title: TextView? = null
    var divider: View? = null

    init {
        icon  = binding.icon
        title = binding.title
        divider = binding.divider

        // When item is null, for example when the view is built with only context and attrs, the
        // icon, title and divider stay as the layout defines them.
        item?.let {

            icon?.setImage(it.iconRes)
            title?.text = context.getString(it.titleRes)

            // PreferenceBlockView passes false only for the last row of a block, so a block does
            // not end with a divider.
            if(dividerVisibility)
                divider?.show()
            else
                divider?.hide()
        }

        binding.preference.setOnClickListener() {
            // The click does nothing if item or callback is null. Because callback is read at
            // click time, setting it after init still works.
            item?.let { callback?.invoke(it) }
        }

    }

}
