/*
 * Shows one mood's colored icon above a wrapping list of words with their counts. setData installs
 * a fresh flexbox layout manager and a new adapter each time it is called, and it passes the
 * mood's color resource on so that the adapter can color the counts.
 */
package diary.questions.mood.tracker.stat.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import diary.questions.mood.tracker.base.extensions.setImage
import diary.questions.mood.tracker.base.model.BaseWord
import diary.questions.mood.tracker.base.model.Mood
import diary.questions.mood.tracker.databinding.LayoutStatMoodItemViewBinding

class MoodStatItemView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding =
        LayoutStatMoodItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The layout manager lays items out in rows, left-aligned, wrapping to a new line when a row
     * is full.
     */
    private fun getFlexManager(): FlexboxLayoutManager{

        val manager = FlexboxLayoutManager(context)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.justifyContent = JustifyContent.FLEX_START
        return manager
    }

    /**
     * Each call replaces the previous layout manager and adapter rather than updating them.
     */
    fun setData(mood: Mood, words: Map<BaseWord, Int>) {

        binding.activities.layoutManager = getFlexManager()
        binding.imgMood.setImage(mood.iconColoredRes)
        binding.activities.adapter = MoodStatItemWordsAdapter(context, mood.color, words)
    }
}
