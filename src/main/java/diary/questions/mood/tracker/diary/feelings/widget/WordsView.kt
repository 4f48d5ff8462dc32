/*
 * Shows one feeling word as a styled chip whose colour and background follow the word's type.
 */
package diary.questions.mood.tracker.diary.feelings.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.getAttrColor
import diary.questions.mood.tracker.base.model.BaseWord
import diary.questions.mood.tracker.databinding.LayoutWordsBinding

class WordsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding =
        LayoutWordsBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * The colour is resolved from the type's colorRes attribute, with feelingsPositive passed as
     * the second argument. The background always uses the type's unselected drawable.
     */
    fun setWord(word: BaseWord) {
        binding.title.text = word.word.title
        val color = context.getAttrColor(word.word.type.colorRes, R.color.feelingsPositive)
        binding.title.setTextColor(color)
        binding.title.setBackgroundResource(word.word.type.unselectedDrawable)
    }
}
