/*
 * A four-digit pin pad that either stores a new pin or checks one against App.pin(). Digit clicks
 * append to pin, and its setter trims it, updates the dots and, at four digits, saves or verifies
 * before reporting through callbackPin. lock freezes entry, and clearing lock also clears the pin.
 * In check mode, fingerprint authentication through Reprint offers a second way to succeed. set is
 * read only from XML during init, and the key styles and the fingerprint decision depend on it
 * then.
 */
package diary.questions.mood.tracker.pin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.andrognito.pinlockview.Dots
import com.github.ajalt.reprint.core.AuthenticationFailureReason
import com.github.ajalt.reprint.core.AuthenticationListener
import com.github.ajalt.reprint.core.Reprint

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.analytics.Tracker

class PinPadView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleRes), View.OnClickListener {

    private val LENGTH = 4

    var pin: String = ""
        set(value) {
            // While lock is true every change is refused, including deletes and the digit appends
            // from onClick.
            if (field == value || lock) return
            // A digit typed after a full pin starts a new one
            field = if (value.length > LENGTH) value.drop(LENGTH) else value
            // Dots update before saving or checking, so the fourth dot is already drawn when
            // callbackPin runs.
            onChange()
            // The test uses the untrimmed value, so a five-character value that wraps to one digit
            // never triggers a save or check.
            if (value.length == LENGTH) {
                if (set) {
                    // In set mode the first four digits entered are stored at once and always
                    // reported as success.
                    App.pin().setPinCode(value)
                    callbackPin?.invoke(true)
                } else {
                    val checkPin = App.pin().checkPinCode(value)
                    if (checkPin) {
                        Tracker.enterPass(Tracker.Values.CHARACTER)
                    } else Tracker.Event.E59_PASSWORD_1_SCREEN_WRONG.track()
                    callbackPin?.invoke(checkPin)
                }
            }
        }
    var set = false
    /**
     * Freezes input, for example while a result is handled.
     */
    var lock = false
        set(value) {
            // The field is written before clearing pin, since the pin setter refuses changes while
            // lock is still true.
            field = value
            // Clearing lock empties the pin and resets the dots; if the pin is already empty, the
            // setter returns early and the dots are left alone.
            if (!value) pin = ""
        }
    private var num = 0
    /**
     * Supplied from outside; while null, pin changes are not displayed.
     */
    var dots: Dots? = null
    /**
     * Receives true after a save, the check result after four digits in check mode, or true on
     * fingerprint success.
     */
    var callbackPin: ((success: Boolean) -> Unit)? = null
    var num0: NumberButtonView? = null
    var num1: NumberButtonView? = null
    var num2: NumberButtonView? = null
    var num3: NumberButtonView? = null
    var num4: NumberButtonView? = null
    var num5: NumberButtonView? = null
    var num6: NumberButtonView? = null
    var num7: NumberButtonView? = null
    var num8: NumberButtonView? = null
    var num9: NumberButtonView? = null
    var delete: ImageView? = null
    var fingerPrint: ImageView? = null
    var layout: FrameLayout? = null

    init {
        // Reading attributes first fixes set before the keys are styled and the fingerprint choice
        // is made below.
        initAttributes(context, attrs, defStyleRes, 0)
        inflate(context, R.layout.layout_pin_pad, this)
        num0 = findViewById(R.id.num0)
        num1 = findViewById(R.id.num1)
        num2 = findViewById(R.id.num2)
        num3 = findViewById(R.id.num3)
        num4 = findViewById(R.id.num4)
        num5 = findViewById(R.id.num5)
        num6 = findViewById(R.id.num6)
        num7 = findViewById(R.id.num7)
        num8 = findViewById(R.id.num8)
        num9 = findViewById(R.id.num9)
        delete = findViewById(R.id.delete)
        fingerPrint = findViewById(R.id.fingerPrint)
        // All ten digit keys share onClick, which appends that key's num.
        num0?.setOnClickListener(this)
        num1?.setOnClickListener(this)
        num2?.setOnClickListener(this)
        num3?.setOnClickListener(this)
        num4?.setOnClickListener(this)
        num5?.setOnClickListener(this)
        num6?.setOnClickListener(this)
        num7?.setOnClickListener(this)
        num8?.setOnClickListener(this)
        num9?.setOnClickListener(this)
        num0?.setPasscodeType(set)
        num1?.setPasscodeType(set)
        num2?.setPasscodeType(set)
        num3?.setPasscodeType(set)
        num4?.setPasscodeType(set)
        num5?.setPasscodeType(set)
        num6?.setPasscodeType(set)
        num7?.setPasscodeType(set)
        num8?.setPasscodeType(set)
        num9?.setPasscodeType(set)
        // Deletes go through the pin setter, so lock and the dot update apply; an empty pin is
        // left as it is.
        delete?.setOnClickListener {
            if (pin.isNotEmpty()) pin = pin.dropLast(1)
        }
        // Fingerprint is offered only in check mode, with hardware present and a fingerprint
        // enrolled; it starts at once, and tapping the icon starts it again.
        if (!set && Reprint.isHardwarePresent() && Reprint.hasFingerprintRegistered()) {
            fingerPrint?.visibility = VISIBLE
            fingerPrint?.setOnClickListener { showFingerPrint() }
            showFingerPrint()
        }
    }

    private fun initAttributes(
            context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) {
        if (attrs != null) {
            context.theme.obtainStyledAttributes(
                    attrs, R.styleable.PinPadView, defStyleAttr, defStyleRes
            ).apply {
                try {
                    set = this.getBoolean(0, set)
                } finally {
                    recycle()
                }
            }
        }
    }

    private fun onChange() {
        dots?.updateDot(pin.length)
    }

    private fun showFingerPrint() {
        // Success reports true without any digits being entered; failure only shows a toast and
        // leaves pin and dots untouched.
        Reprint.authenticate(object : AuthenticationListener {
            override fun onSuccess(moduleTag: Int) {
                Tracker.enterPass(Tracker.Values.FINGERPRINT)
                callbackPin?.invoke(true)
            }

            override fun onFailure(
                    failureReason: AuthenticationFailureReason,
                    fatal: Boolean,
                    errorMessage: CharSequence,
                    moduleTag: Int,
                    errorCode: Int
            ) {
                Toast.makeText(context, "$errorMessage $failureReason", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onClick(v: View?) {
        // The cast assumes only digit keys use this listener. Example: pin "12" and a key with num
        // 7 give "127".
        pin += (v as NumberButtonView).num.toString()
    }
}
