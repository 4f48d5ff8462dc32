/*
 * A single digit key for the pin pad. It reads its digit from a layout attribute, shows it in an
 * inflated text view, and reacts to touches itself. On press and release it swaps the background
 * and text colour, choosing one of two styles by the set flag. On release it calls performClick,
 * which reaches the click listener the pad has installed. setPasscodeType picks the style family
 * and puts the key in its released look.
 */
package diary.questions.mood.tracker.pin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.getAttrColor

class NumberButtonView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleRes), View.OnTouchListener {

    /**
     * Defaults to 0 and is replaced in init by the first attribute of the NumView styleable when
     * one is given in XML.
     */
    var num = 0
    /**
     * true selects the set_passcode drawables and colours, false the passcode ones.
     */
    var set = false
    var numText: TextView? = null
    var layout: FrameLayout? = null

    init {
        initAttributes(context, attrs, defStyleRes, 0)
        setOnTouchListener(this)
        inflate(context, R.layout.layout_number_button, this)
        numText = findViewById(R.id.numText)
        // The label is written once here, so assigning num later changes what a click reports but
        // not what is shown.
        numText?.text = num.toString()
        layout = findViewById(R.id.layout)
    }

    private fun initAttributes(
            context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) {
        // With no attributes, as in a view built from code, num stays 0.
        if (attrs != null) {
            context.theme.obtainStyledAttributes(
                    attrs, R.styleable.NumView, defStyleAttr, defStyleRes
            ).apply {
                try {
                    // Index 0 is the first entry of the NumView styleable; if it is absent, the
                    // current num is kept.
                    num = this.getInt(0, num)
                } finally {
                    // Recycling sits in finally so the TypedArray is released even if reading it
                    // throws.
                    recycle()
                }
            }
        }
    }

    /**
     * Only ACTION_DOWN and ACTION_UP change the look; moves and other actions leave it as it is.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (set) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    layout?.setBackgroundResource(R.drawable.set_passcode_shape_select)
                    numText?.setTextColor(context.getAttrColor(
                            R.attr.set_passcodePinPadTextDown,
                            R.color.set_passcodePinPadTextDown
                    ))
                }
                MotionEvent.ACTION_UP -> {
                    layout?.setBackgroundResource(R.drawable.set_passcode_shape_unselected)
                    numText?.setTextColor(context.getAttrColor(
                            R.attr.set_passcodePinPadTextUp,
                            R.color.set_passcodePinPadTextUp
                    ))
                    // The touch is consumed below, so the click listener would never fire by
                    // itself; this call on release is what delivers the digit.
                    v?.performClick()
                }
            }
        } else {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    layout?.setBackgroundResource(R.drawable.passcode_shape_select)
                    numText?.setTextColor(context.getAttrColor(
                            R.attr.passcodePinPadTextDown,
                            R.color.passcodePinPadTextDown
                    ))
                }
                MotionEvent.ACTION_UP -> {
                    layout?.setBackgroundResource(R.drawable.passcode_shape_unselected)
                    numText?.setTextColor(context.getAttrColor(
                            R.attr.passcodePinPadTextUp,
                            R.color.passcodePinPadTextUp
                    ))
                    v?.performClick()
                }
            }
        }
        // Returning true consumes every event, so the view's own onTouchEvent, and with it the
        // normal click detection, never runs.
        return true
    }

    /**
     * Besides storing the flag, this applies the released look at once, so a key shows the right
     * style before it is first touched.
     */
    fun setPasscodeType(set: Boolean) {
        this.set = set
        if (set) {
            layout?.setBackgroundResource(R.drawable.set_passcode_shape_unselected)
            numText?.setTextColor(context.getAttrColor(
                    R.attr.set_passcodePinPadTextUp,
                    R.color.set_passcodePinPadTextUp
            ))
        } else {
            layout?.setBackgroundResource(R.drawable.passcode_shape_unselected)
            numText?.setTextColor(context.getAttrColor(
                    R.attr.passcodePinPadTextUp,
                    R.color.passcodePinPadTextUp
            ))
        }
    }
}
