/*
 * An EditText that tells its owner when the Back key reaches it, before the input method consumes
 * the key, and then lets the normal handling go on.
 */
package diary.questions.mood.tracker.diary.common.widget.tag

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText

class BackEditText : EditText {
    var backListener: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // The key action is not checked, so the listener runs for each Back event delivered here,
        // both down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backListener?.invoke()

        }
        return super.onKeyPreIme(keyCode, event)
    }

}
