/*
 * A compound question item that inflates the question item binding into itself and reads three
 * styled attributes: top-line visibility, a locked flag and a size accent. setData fills the
 * title, optional answer, day and month and wires the tap action. A locked view only shows a "next
 * question" toast on tap, while an unlocked one hands the bound Question to callback. onMeasure
 * shrinks and fades the item when the size accent is 2.
 */
package diary.questions.mood.tracker.questions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.MyDateFormat
import diary.questions.mood.tracker.base.model.Question
import diary.questions.mood.tracker.databinding.LayoutItemQuestionBinding

class QuestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults to 1 and only the value 2 changes rendering.
     */
    private var sizeAccent = 1
    /**
     * Set once from attributes and read again by setData to choose the click behaviour.
     */
    private var locked = false
    private val binding = LayoutItemQuestionBinding.inflate(LayoutInflater.from(context), this, true)
    var callback: ((Question) -> Unit)? = null

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.QuestionView, 0, 0)

            // attribute indices within R.styleable.QuestionView
            val showLine = typedArray.getBoolean(2, true)
            locked = typedArray.getBoolean(0, false)
            sizeAccent = typedArray.getInt(1, 1)

            // Uses INVISIBLE rather than GONE, so the line keeps its space in the layout.
            if (!showLine) {
                binding.date.lineVerticalTop.visibility = View.INVISIBLE
            }
            if (locked) {
                binding.questionView.lock.setImageResource(R.drawable.ic_lock)
                binding.questionView.root.background = ContextCompat.getDrawable(context, R.drawable.question_shape_lock)
                // setData replaces this listener with the same toast action, so locked views show
                // the toast either way.
                binding.question.setOnClickListener {
                    Toast.makeText(context,context.resources.getString(R.string.next_question), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    fun lineOff() {
        binding.date.lineVerticalTop.visibility = View.INVISIBLE
    }

    fun lineOn() {
        binding.date.lineVerticalTop.visibility = View.VISIBLE
    }



    /**
     * Scaling runs after each measure pass, so repeated passes set the same values. The card
     * scales to 0.8 around its left-center pivot, the date layout around its default pivot, and
     * alpha becomes 0.8 − 0.2 × 2 = 0.4.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (sizeAccent == 2) {
            binding.question.pivotX = 0F
            binding.question.pivotY = measuredHeight / 2F
            val factor = 0.8f
            binding.date.layoutDate.scaleX = factor
            binding.date.layoutDate.scaleY = factor
            binding.question.scaleX = factor
            binding.question.scaleY = factor
            binding.question.alpha = factor - (1 - factor) * 2
        }
    }

    /**
     * An empty answer hides the answer text and uses the unanswered date circle. The day and month
     * come from the same date formatted with "dd" and "MMM".
     */
    fun setData(questionData: Question) {
        if (questionData.answer.isNotEmpty()) {
            binding.questionView.textAnswer.visibility = View.VISIBLE
            binding.questionView.textAnswer.text = questionData.answer
            binding.date.layoutDate.background = ContextCompat.getDrawable(context, R.drawable.date_circle_answered)
        } else {
            binding.questionView.textAnswer.visibility = View.GONE
            binding.date.layoutDate.background = ContextCompat.getDrawable(context, R.drawable.date_circle)
        }
        binding.questionView.textTitle.text = questionData.title
        binding.date.textDateNumber.text = MyDateFormat.format("dd", questionData.date.toDate())
        binding.date.textDateMonth.text = MyDateFormat.format("MMM", questionData.date.toDate())

        // The listener captures this questionData, so rebinding with new data replaces it.
        if (!locked) {
            binding.question.setOnClickListener {
                callback?.invoke(questionData)
            }
        } else {
            binding.question.setOnClickListener {
                Toast.makeText(context, context.resources.getString(R.string.next_question), Toast.LENGTH_LONG).show()
            }
        }
    }

}
