/*
 * Extension helpers for Android views that toggle visibility, dim or restore alpha, fade views in
 * or out over 250 ms, switch an EditText's focusability while setting its input type, load an
 * image id into an ImageView with Glide, and show a Snackbar on a view that may be null. The View
 * enable and disable pair changes only alpha. The two fade helpers share the view's animator:
 * animateGone leaves a listener on it, and animateShow clears that listener.
 */
package diary.questions.mood.tracker.base.extensions

import android.animation.Animator
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

fun View.gone() {
    this.visibility = View.GONE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    this.visibility = View.INVISIBLE
}

fun View.enable() {
    this.alpha = 1f
}

/**
 * Only the look changes: alpha drops to 0.4, but clickability and focus stay as they were.
 */
fun View.disable() {
    this.alpha = 0.4f
}

/**
 * Alpha is set to 0 before animating so the fade always starts from transparent. setListener(null)
 * clears a listener left behind by animateGone; without it, the end of this fade-in would call
 * gone().
 */
fun View.animateShow() {
    this.show()
    this.alpha = 0f
    this.animate()
            .alpha(1f)
            .setListener(null)
            .setDuration(250L)
            .startDelay = 0
}

fun View.animateGone() {
    this.alpha = 1f
    this.animate()
            .alpha(0f)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // Visibility becomes GONE only when the fade-out finishes, so the view keeps its
                // layout space during the 250 ms.
                override fun onAnimationEnd(animation: Animator) {
                    gone()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            .setDuration(250L)
            .startDelay = 0
}

fun EditText.enable(type: Int) {
    this.isFocusable = true
    this.isFocusableInTouchMode = true
    // The caller's flags are OR-ed onto text-class and sentence-capitalisation flags. For example,
    // passing 0 still yields a capitalised text input, so those two flags are always set. Enable
    // and disable set the same input type and differ only in focusability.
    this.inputType = type or InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
}

fun EditText.disable(type: Int) {
    this.isFocusable = false
    this.isFocusableInTouchMode = false
    this.inputType = type or InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
}

/**
 * Glide loads the resource id into this view, using the view's own context.
 */
fun ImageView.setImage(id: Int?) {
    Glide.with(this.context).load(id).into(this)
}

fun View?.showSnackBar(
        message: String,
        action: String? = null,
        listener: View.OnClickListener? = null,
        duration: Int = BaseTransientBottomBar.LENGTH_SHORT
) {
    // A null receiver makes the call a no-op, so callers may pass a view that is not yet
    // available.
    this ?: return
    val snackBar = Snackbar.make(
            this,
            message,
            duration
    )
    // The action button is added only when a label is given, and its listener may be null.
    if (action != null) {
        snackBar.setAction(action, listener)
    }
    snackBar.show()
}

/**
 * The extension compiles to the same JVM signature as this function, so a separate JVM name is
 * needed to keep both. Java callers pass every argument here, because defaults do not apply.
 */
@JvmName("showSnackBarOn")
fun showSnackBar(view: View?, message: String, action: String?, listener: View.OnClickListener?, duration: Int) =
    view.showSnackBar(message, action, listener, duration)
