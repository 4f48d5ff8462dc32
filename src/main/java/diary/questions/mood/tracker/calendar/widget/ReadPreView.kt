/*
 * Shows one calendar entry row in either an "add" look or a "read" look for a note or a question.
 * It does this by rewriting the title, body text, action icon, dot visibility and tint, and
 * background of one inflated layout. Callers pick the look with setAddMode or setEditMode, and
 * each call overwrites the same views, so the last call wins. An item that is neither a Note nor a
 * Question leaves the row as it was.
 */
package diary.questions.mood.tracker.calendar.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.getAttrColor
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.setImage
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.model.Note
import diary.questions.mood.tracker.base.model.Question
import diary.questions.mood.tracker.databinding.LayoutDateQuestionBinding

class ReadPreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once with attachToParent true, so the layout's views become children of this
     * ConstraintLayout. body, action and layoutAnswer are reached with safe calls, so those
     * setters are skipped when the view is null.
     */
    val binding: LayoutDateQuestionBinding =
        LayoutDateQuestionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Generic add state with no item; it gives the same result as setAddMode with a Note.
     */
    fun setAddMode() {
        binding.title.text = resources.getString(R.string.diary_calendar_add)
        binding.body?.text = resources.getString(R.string.diary_calendar_how_are_you)
        binding.action?.setImage(R.drawable.ic_answer_plus)
        binding.dot.gone()
        binding.layoutAnswer?.setBackgroundResource(R.drawable.read_note_shape)
    }

    /**
     * A Question shows its own title as the body and uses plus_answer_shape. A Note gets the
     * generic prompt and read_note_shape. Any other type matches neither branch, so the previous
     * look stays.
     */
    fun setAddMode(item: Any) {
        when (item) {
            is Note -> {
                binding.body?.text = resources.getString(R.string.diary_calendar_how_are_you)
                binding.title.text = resources.getString(R.string.diary_calendar_add)

                binding.action?.setImage(R.drawable.ic_answer_plus)
                // Hidden in both add branches; setEditMode shows it again, so the two modes stay
                // paired on the dot.
                binding.dot.gone()
                binding.layoutAnswer?.setBackgroundResource(R.drawable.read_note_shape)
            }

            is Question -> {
                binding.body?.text = item.title
                binding.title.text = resources.getString(R.string.calendar_question)
                binding.action?.setImage(R.drawable.ic_answer_plus)
                binding.dot.gone()
                binding.layoutAnswer?.setBackgroundResource(R.drawable.plus_answer_shape)
            }
        }
    }

    /**
     * A Note shows its saved text and a Question its title, the arrow icon replaces the plus, and
     * the dot is shown with a theme-based tint. The tint comes from plusDiary for notes and
     * readAnswer for questions, so the dot's colour tells the two apart.
     */
    fun setEditMode(item: Any) {
        when (item) {
            is Note -> {
                binding.body?.text = item.note.text
                binding.title.text = resources.getString(R.string.diary_calendar_read)
                binding.action?.setImage(R.drawable.ic_answer_arrow)
                binding.dot.show()
                ImageViewCompat.setImageTintList(
                    binding.dot,
                    ColorStateList.valueOf(
                        context.getAttrColor(
                            R.attr.plusDiary,
                            R.color.plusDiary
                        )
                    )
                )
                binding.layoutAnswer?.setBackgroundResource(R.drawable.read_note_shape)
            }

            is Question -> {
                binding.body?.text = item.title
                binding.title.text = resources.getString(R.string.calendar_question)
                binding.action?.setImage(R.drawable.ic_answer_arrow)
                binding.dot.show()
                ImageViewCompat.setImageTintList(
                    binding.dot,
                    ColorStateList.valueOf(
                        context.getAttrColor(
                            R.attr.readAnswer,
                            R.color.readAnswer
                        )
                    )
                )
                binding.layoutAnswer?.setBackgroundResource(R.drawable.read_answer_shape)
            }
        }
    }
}
