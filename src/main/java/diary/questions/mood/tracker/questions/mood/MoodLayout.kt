/*
 * Holds five MoodView buttons, one per Mood, and checkMood keeps one of them checked at a time.
 * Each click checks its view, logs the choice via Tracker and passes the Mood to listener. The log
 * and the callback still happen when checkable is false and the check is blocked. An XML attribute
 * can hide all five labels once the views are found. getMoodView maps a Mood back to its view so
 * callers can set a selection without a click.
 */
package diary.questions.mood.tracker.questions.mood

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.model.Mood

class MoodLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var moodHappy: MoodView? = null
    private var moodGood: MoodView? = null
    private var moodNeutral: MoodView? = null
    private var moodBad: MoodView? = null
    private var moodAwful: MoodView? = null

    var listener: OnMoodSelected? = null

    private var textVisible = true

    var checkable = true

    init {
        inflate(context, R.layout.layout_mood, this)
        moodHappy = findViewById(R.id.moodHappy)
        moodGood = findViewById(R.id.moodGood)
        moodNeutral = findViewById(R.id.moodNeutral)
        moodBad = findViewById(R.id.moodBad)
        moodAwful = findViewById(R.id.moodAwful)

        moodHappy?.setOnClickListener {
            checkMood(moodHappy!!)
            Tracker.moodChoice("HAPPY")
            listener?.onSelected(Mood.HAPPY)
        }
        moodGood?.setOnClickListener {
            checkMood(moodGood!!)
            Tracker.moodChoice("GOOD")
            listener?.onSelected(Mood.GOOD)
        }
        moodNeutral?.setOnClickListener {
            checkMood(moodNeutral!!)
            Tracker.moodChoice("NEUTRAL")
            listener?.onSelected(Mood.NEUTRAL)
        }
        moodBad?.setOnClickListener {
            checkMood(moodBad!!)
            Tracker.moodChoice("BAD")
            listener?.onSelected(Mood.BAD)
        }
        moodAwful?.setOnClickListener {
            checkMood(moodAwful!!)
            Tracker.moodChoice("AWFUL")
            listener?.onSelected(Mood.AWFUL)
        }
        // Runs after the findViewById calls because changeTextVisible acts on the found views.
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * Only hides labels; with textVisible true nothing is touched, so the labels keep their layout
     * default.
     */
    private fun changeTextVisible() {
        if (!textVisible) {
            moodHappy?.hideText()
            moodGood?.hideText()
            moodNeutral?.hideText()
            moodBad?.hideText()
            moodAwful?.hideText()
        }
    }

    private fun initAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int = 0
    ) {
        if (attrs == null) return

        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MoodLayout, defStyleAttr, defStyleRes
        )

        try {
            // Defaults to the current value, true, when the attribute is absent.
            textVisible = typedArray.getBoolean(0, textVisible)
            changeTextVisible()

        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Its initializer runs after the init block in declaration order, so a selection made during
     * init would be reset to null.
     */
    private var currenChecked: MoodView? = null
    fun checkMood(moodView: MoodView?) {
        // Reselecting the current view does nothing. Example: with moodGood checked,
        // checkMood(moodBad) checks bad, unchecks good and stores bad; a null argument only
        // unchecks the current view.
        if (moodView != currenChecked && checkable) {
            moodView?.checked()
            currenChecked?.unchecked()
            currenChecked = moodView
        }
    }

    fun getMoodView(mood:Mood) : MoodView? {
        // An exhaustive when, so a new Mood case needs a branch here.
        return when (mood) {
            Mood.HAPPY -> moodHappy
            Mood.GOOD -> moodGood
            Mood.NEUTRAL -> moodNeutral
            Mood.BAD -> moodBad
            Mood.AWFUL -> moodAwful
        }
    }

}
