/*
 * Shows one mood as its icon above its name, and switches that icon between the mood's plain and
 * selected image when checked or unchecked is called; the mood itself is fixed once the view is
 * built.
 */
package diary.questions.mood.tracker.questions.mood

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.model.Mood
import diary.questions.mood.tracker.databinding.WidgetMoodRadioBinding

/**
 * One mood of MoodLayout: its icon over its name. The mood is taken from the view's id in
 * layout_mood (moodHappy, moodGood, moodNeutral, moodBad, moodAwful).
 */
class MoodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetMoodRadioBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is read during construction, after FrameLayout has applied android:id from attrs;
     * moodNeutral, any other id, or no id at all gives NEUTRAL.
     */
    val mood: Mood = when (id) {
        R.id.moodHappy -> Mood.HAPPY
        R.id.moodGood -> Mood.GOOD
        R.id.moodBad -> Mood.BAD
        R.id.moodAwful -> Mood.AWFUL
        else -> Mood.NEUTRAL
    }

    init {
        binding.textName.setText(mood.titleRes)
        unchecked()
    }

    fun checked() {
        binding.imageMood.setImageResource(mood.iconResSelect)
    }

    fun unchecked() {
        binding.imageMood.setImageResource(mood.iconRes)
    }

    fun hideText() {
        binding.textName.gone()
    }
}
