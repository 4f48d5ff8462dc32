/*
 * Shows a row of five mood views from layout_mood. Each constructor inflates the layout and looks
 * up the five views. It gives each view a click handler that moves the checked state to that view
 * through checkMood, reports the mood name to Tracker.moodChoice and then tells the optional
 * listener. getMoodView maps a Mood back to its view, so callers can preselect a view with
 * checkMood.
 */
package diary.questions.mood.tracker.questions.mood

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.model.Mood
import diary.questions.mood.tracker.base.model.Mood.*

class MoodLayot : ConstraintLayout {

    // All three constructors do the same work, so a change to the wiring has to be made in each of
    // them.
    constructor(context: Context?) : super(context) {
        inflate(context, R.layout.layout_mood, this)
        // These assignments last because the = null initializers below run before any secondary
        // constructor body.
        moodHappy = findViewById(R.id.moodHappy)
        moodGood = findViewById(R.id.moodGood)
        moodNeutral = findViewById(R.id.moodNeutral)
        moodBad = findViewById(R.id.moodBad)
        moodAwful = findViewById(R.id.moodAwful)
        // With ?. a view missing from the layout gets no handler.
        moodHappy?.setOnClickListener {
            checkMood(moodHappy!!)
            // Tracking and the listener fire on every click, even when this mood is already
            // checked, because checkMood only skips the visual change.
            Tracker.moodChoice(Mood.HAPPY.name)
            // With no listener set, a click still updates the checked state and the tracking.
            listener?.onSelected(HAPPY)
        }
        moodGood?.setOnClickListener {
            checkMood(moodGood!!)
            Tracker.moodChoice(Mood.GOOD.name)
            listener?.onSelected(GOOD)
        }
        moodNeutral?.setOnClickListener {
            checkMood(moodNeutral!!)
            Tracker.moodChoice(Mood.NEUTRAL.name)
            listener?.onSelected(NEUTRAL)
        }
        moodBad?.setOnClickListener {
            checkMood(moodBad!!)
            Tracker.moodChoice(Mood.BAD.name)
            listener?.onSelected(BAD)
        }
        moodAwful?.setOnClickListener {
            checkMood(moodAwful!!)
            Tracker.moodChoice(Mood.AWFUL.name)
            listener?.onSelected(AWFUL)
        }
    }

    // This is the constructor used when the view is inflated from XML.
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.layout_mood, this)
        moodHappy = findViewById(R.id.moodHappy)
        moodGood = findViewById(R.id.moodGood)
        moodNeutral = findViewById(R.id.moodNeutral)
        moodBad = findViewById(R.id.moodBad)
        moodAwful = findViewById(R.id.moodAwful)
        moodHappy?.setOnClickListener {
            checkMood(moodHappy!!)
            Tracker.moodChoice(Mood.HAPPY.name)
            listener?.onSelected(HAPPY)
        }
        moodGood?.setOnClickListener {
            checkMood(moodGood!!)
            Tracker.moodChoice(Mood.GOOD.name)
            listener?.onSelected(GOOD)
        }
        moodNeutral?.setOnClickListener {
            checkMood(moodNeutral!!)
            Tracker.moodChoice(Mood.NEUTRAL.name)
            listener?.onSelected(NEUTRAL)
        }
        moodBad?.setOnClickListener {
            checkMood(moodBad!!)
            Tracker.moodChoice(Mood.BAD.name)
            listener?.onSelected(BAD)
        }
        moodAwful?.setOnClickListener {
            checkMood(moodAwful!!)
            Tracker.moodChoice(Mood.AWFUL.name)
            listener?.onSelected(AWFUL)
        }
    }

    // Same wiring again, with defStyleAttr also passed to the superclass.
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_mood, this)
        moodHappy = findViewById(R.id.moodHappy)
        moodGood = findViewById(R.id.moodGood)
        moodNeutral = findViewById(R.id.moodNeutral)
        moodBad = findViewById(R.id.moodBad)
        moodAwful = findViewById(R.id.moodAwful)
        moodHappy?.setOnClickListener {
            checkMood(moodHappy!!)
            Tracker.moodChoice(Mood.HAPPY.name)
            listener?.onSelected(HAPPY)
        }
        moodGood?.setOnClickListener {
            checkMood(moodGood!!)
            Tracker.moodChoice(Mood.GOOD.name)
            listener?.onSelected(GOOD)
        }
        moodNeutral?.setOnClickListener {
            checkMood(moodNeutral!!)
            Tracker.moodChoice(Mood.NEUTRAL.name)
            listener?.onSelected(NEUTRAL)
        }
        moodBad?.setOnClickListener {
            checkMood(moodBad!!)
            Tracker.moodChoice(Mood.BAD.name)
            listener?.onSelected(BAD)
        }
        moodAwful?.setOnClickListener {
            checkMood(moodAwful!!)
            Tracker.moodChoice(Mood.AWFUL.name)
            listener?.onSelected(AWFUL)
        }
    }

    // The constructors fill these, and each stays null if the layout lacks that id.
    internal var moodHappy: MoodView? = null
    internal var moodGood: MoodView? = null
    internal var moodNeutral: MoodView? = null
    internal var moodBad: MoodView? = null
    internal var moodAwful: MoodView? = null

    // The view last passed to checkMood, which is null until the first call.
    private var currenChecked: MoodView? = null

    // Moves the checked state to the given view and clears it on the previous one
    fun checkMood(moodView: MoodView?) {
        // Passing the same view twice does nothing, so a second click never unchecks it. Passing
        // null clears the current check.
        if (moodView != currenChecked) {
            // The new view is checked before the old one is unchecked. On the first call only this
            // step has an effect.
            moodView?.checked()
            currenChecked?.unchecked()
            currenChecked = moodView
        }
    }

    // Receives the chosen Mood after the checked state and the tracking are updated.
    var listener : OnMoodSelected? = null

    // Returns null if the matching view was not found in the layout.
    fun getMoodView(mood: Mood): MoodView? {
        // The when covers every Mood value, so a new Mood value will not compile until it gets a
        // branch here.
        return when (mood) {
            HAPPY -> moodHappy
            GOOD -> moodGood
            NEUTRAL -> moodNeutral
            BAD -> moodBad
            AWFUL -> moodAwful
        }
    }
}
