package diary.questions.mood.tracker.base.extensions

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

/**
 * Null receiver returns 0. With resolveRefs true, resourceId is non-zero only when the attribute
 * points at a resource; a missing attribute or a literal color falls back to defaultResId.
 */
fun Activity?.getAttrColor(resId: Int, defaultResId: Int): Int {
    val typedValue = TypedValue()
    this@getAttrColor?.apply {
        theme?.resolveAttribute(resId, typedValue, true)
        return if (typedValue.resourceId != 0)
            ContextCompat.getColor(this, typedValue.resourceId)
        else
            ContextCompat.getColor(this, defaultResId)
    }
    return 0
}

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = currentFocus
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
        view = View(this)
    }
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.showKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, falling back to a new one if none has focus.
    val view = currentFocus
    // The flag 0 asks for an explicit show with no special behavior.
    imm.showSoftInput(view ?: View(this), 0)
}
