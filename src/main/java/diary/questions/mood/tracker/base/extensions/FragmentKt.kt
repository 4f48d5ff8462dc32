/*
 * Hides the soft keyboard for the window that holds the given view, doing nothing when the
 * fragment is null or has no context.
 */
package diary.questions.mood.tracker.base.extensions

import android.app.Service
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

fun Fragment?.hideKeyboardFrom(view: View) {
    val imm: InputMethodManager? =
        this?.context?.getSystemService(Service.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}
