/*
 * Shows an info text and a row of mood icons, then hides the icon for each mood passed to setData.
 * The only icons left visible are those for moods missing from the list. The text switches between
 * a plural and a singular string depending on how many moods were passed.
 */
package diary.questions.mood.tracker.stat.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.model.Mood
import diary.questions.mood.tracker.databinding.LayoutStatMoodUnmarkedViewBinding

class MoodStatUnmarkedView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): ConstraintLayout(context, attrs){

    private val binding =
        LayoutStatMoodUnmarkedViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(moods: List<Mood>) {

        // More than one mood selects the plural text; zero or one selects the singular text.
        if(moods.size > 1) binding.info.text = context.getString(R.string.stat_stub_mood_triggers)
        else binding.info.text = context.getString(R.string.stat_stub_mood_trigger_one)

        // Icons are only ever hidden here, never shown again, so a later call cannot bring back an
        // icon that an earlier call hid.
        moods.forEach {

            when (it){

                Mood.AWFUL -> binding.moodAwful.gone()
                Mood.BAD -> binding.moodBad.gone()
                Mood.NEUTRAL -> binding.moodNeutral.gone()
                Mood.GOOD -> binding.moodGood.gone()
                Mood.HAPPY -> binding.moodHappy.gone()
            }
        }
    }
}
