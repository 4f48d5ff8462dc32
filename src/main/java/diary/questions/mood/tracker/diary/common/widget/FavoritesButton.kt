/*
 * An image view that works as a Checkable favorites toggle. Each click toggles the state and then
 * calls the optional callback. isChecked, setChecked and toggle all read or write the check
 * property, whose setter swaps the icon between two theme-attribute drawables, so every state
 * change redraws it. The one- and two-argument constructors chain to the three-argument one.
 */
package diary.questions.mood.tracker.diary.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.getAttrDrawable

class FavoritesButton : AppCompatImageView, Checkable {

    var callback : (()-> Unit)? = null

    constructor(context: Context)
            : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, def:Int) : super(context, attrs, def) {
        // The check property's initializer has already run by the time this constructor body
        // starts. This assignment goes through the setter, so the view gets its unselected icon as
        // soon as it is created.
        isChecked = false
        setOnClickListener {
            toggle()
            // The callback runs after toggle(), so it sees the new state.
            callback?.invoke()
        }
    }

    /**
     * Resolves the icon from the current theme's attribute: the selected drawable when check is
     * true, the plain one otherwise.
     */
    private fun updateIcon() {
        if (check) {
            setImageDrawable(context.getAttrDrawable(R.attr.ic_favorites_selected))
        } else {
            setImageDrawable(context.getAttrDrawable(R.attr.ic_favorites))
        }
    }

    override fun isChecked(): Boolean {
        return check
    }

    override fun setChecked(checked: Boolean) {
       check = checked
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    var check = false
        set(value) {
            field = value
            updateIcon()
        }
}
