/*
 * A compound answer editor that inflates an edit field, a remaining-symbols label and an info icon
 * into itself. Every text change goes through changeText, which recomputes the remaining count
 * against a 1000-character limit, refreshes the label and passes the length to changeButton. The
 * pro flag from App preferences decides whether the length filter, the counter and the icon apply
 * (checkPro, editClick, setMode). setMode switches between a disabled read state with the
 * indicators hidden and an editable state. The one-shot callback fires when the remaining count
 * steps from 100 to 99.
 */
package diary.questions.mood.tracker.questions

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.extensions.animateGone
import diary.questions.mood.tracker.base.extensions.animateShow
import diary.questions.mood.tracker.base.extensions.disable
import diary.questions.mood.tracker.base.extensions.enable
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.diary.common.data.Mode

class AnswerView : ConstraintLayout {

    /**
     * Starts equal to MAX_LENGTH, so the constructor's changeText(0) for an empty field leaves it
     * unchanged and cannot trigger callback.
     */
    private var symbolsLeft = MAX_LENGTH
    /**
     * One-shot: setSymbolsLeft invokes it once and then clears it, so it must be set again to fire
     * again.
     */
    var callback: (() -> Unit)? = null

    private var textSymbols: TextView? = null

    var editAnswer: AppCompatEditText? = null
    var info: ImageView? = null
    /**
     * Gets the current text length on each changeText call; during construction it is still null,
     * so only later edits reach it.
     */
    var changeButton: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.widget_answer, this)
        textSymbols = findViewById(R.id.textSymbols)
        editAnswer = findViewById(R.id.editAnswer)
        info = findViewById(R.id.info)

        // Fills the counter label from any text already in the field before the watcher is
        // attached.
        changeText(editAnswer?.text?.length ?: 0)
        // Registering an empty listener makes the field clickable without adding any action.
        editAnswer?.setOnClickListener { }
        editAnswer?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Passes the whole new length, not the change, so changeText always works from the
                // absolute count.
                changeText(s?.length ?: 0)
            }

        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.widget_answer, this)
        textSymbols = findViewById(R.id.textSymbols)
        editAnswer = findViewById(R.id.editAnswer)
        info = findViewById(R.id.info)

        changeText(editAnswer?.text?.length ?: 0)
        editAnswer?.setOnClickListener { }
        editAnswer?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                changeText(s?.length ?: 0)
            }

        })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.widget_answer, this)
        textSymbols = findViewById(R.id.textSymbols)
        editAnswer = findViewById(R.id.editAnswer)
        info = findViewById(R.id.info)

        changeText(editAnswer?.text?.length ?: 0)
        editAnswer?.setOnClickListener { }
        editAnswer?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                changeText(s?.length ?: 0)
            }

        })
    }

    /**
     * Only a change of exactly one from 100 fires the callback: typing the 901st character gives
     * 1000 − 901 = 99 and fires it, while a paste from 100 straight to 95 does not.
     */
    private fun setSymbolsLeft(symb: Int) {
        if (symbolsLeft != symb) {
            if ((symbolsLeft - 1 == symb && symbolsLeft == 100)) {
                callback?.invoke()
                callback = null
            }
            symbolsLeft = symb
        }
    }

    /**
     * Example: a length of 250 stores 750 and shows "750" in the question_symbols string; with no
     * length filter (pro), a length over 1000 gives a negative count.
     */
    fun changeText(len: Int) {
        setSymbolsLeft(MAX_LENGTH - len)
        textSymbols?.text = resources.getString(R.string.question_symbols, symbolsLeft.toString())
        changeButton?.invoke(len)
    }

    /**
     * Pro removes all input filters, hides the icon and counter, and adds top padding; non-pro
     * restores the 1000 limit and zero padding.
     */
    fun checkPro() {
        if (App.preferences().isPro) {
            editAnswer?.filters = emptyArray()
            info?.visibility = View.GONE
            textSymbols?.visibility = View.GONE
            editAnswer?.setPadding(0,resources.getDimension(R.dimen.medium).toInt(), 0, 0)
        } else {
            setMaxLength()
            editAnswer?.setPadding(0,0, 0, 0)
        }
    }

    /**
     * Enables multi-line input, shows the indicators only for non-pro, then puts the cursor at the
     * end of the text and takes focus.
     */
    fun editClick() {
        editAnswer?.let { it.enable(InputType.TYPE_TEXT_FLAG_MULTI_LINE) }
        if (!App.preferences().isPro) {
            info?.let { it.animateShow() }
            textSymbols?.let { it.animateShow() }
        }
        showCursor()
        editAnswer?.setSelection(editAnswer?.text?.length ?: 0)
        editAnswer?.requestFocus()
    }

    fun hideCursor() {
        editAnswer?.isCursorVisible = false
    }

    fun setMaxLength() {
        // Replaces any existing filters, so text typed or pasted beyond MAX_LENGTH is truncated.
        editAnswer?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_LENGTH))
    }

    /**
     * In the non-READ branch the field is not re-enabled here; pro users get no visibility change
     * at all.
     */
    fun setMode(mode: Mode, animate: Boolean = false) {
        if (mode == Mode.READ) {
            editAnswer?.let { it.disable(InputType.TYPE_TEXT_FLAG_MULTI_LINE) }
            if (animate) {
                info?.let { it.animateGone() }
                textSymbols?.let { it.animateGone() }
            } else {
                info?.let { it.gone() }
                textSymbols?.let { it.gone() }
            }
        } else {
            if (!App.preferences().isPro) {
                if (animate) {
                    info?.let { it.animateShow() }
                    textSymbols?.let { it.animateShow() }
                } else {
                    info?.let { it.show() }
                    textSymbols?.let { it.show() }
                }
            }
        }
    }

    fun showCursor() {
        editAnswer?.isCursorVisible = true
    }

    companion object {
        private const val MAX_LENGTH = 1000
    }
}
