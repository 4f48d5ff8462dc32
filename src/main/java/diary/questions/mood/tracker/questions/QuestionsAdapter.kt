/*
 * Feeds a RecyclerView of diary questions by mapping each adapter position onto one of three
 * holder types: a locked card at position 0, ordinary cards for the rest of the list, and a spacer
 * after the last question. getItemViewType picks the type and onCreateViewHolder inflates the
 * matching binding. onBindViewHolder then fills the holder from questions and the shared
 * measuredHeight. Taps on ordinary cards are logged and passed to listener, while taps on the
 * locked card only show a toast.
 */
package diary.questions.mood.tracker.questions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.MyDateFormat
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.model.Question
import diary.questions.mood.tracker.databinding.LayoutItemLockQuestionBinding
import diary.questions.mood.tracker.databinding.LayoutItemQuestionBinding
import diary.questions.mood.tracker.databinding.LayoutItemTopQuestionBinding

/**
 * questions is mutable so the owner can swap in a new list and call notifyDataSetChanged.
 * measuredHeight sizes the vertical lines, and listener, when set, receives the tapped question
 * and its title view.
 */
class QuestionsAdapter(var questions: List<Question>,
                       val context: Context,
                       private val measuredHeight: Int,
                       val listener: ((Question, View) -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TOP_ITEM = 0
        const val ITEM = 1
        const val BOTTOM_ITEM = 2
    }

    // Position 0 holds the locked question, the extra position after the list is the top spacer
    override fun getItemViewType(position: Int): Int {
        // With 3 questions, positions 0, 1, 2 and 3 map to BOTTOM_ITEM, ITEM, ITEM and TOP_ITEM.
        return when (position) {
            0 -> BOTTOM_ITEM
            questions.size -> TOP_ITEM
            else -> ITEM
        }
    }

    /**
     * The one extra slot holds the spacer, so each question keeps its list index as its position.
     */
    override fun getItemCount() = questions.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TOP_ITEM -> TopHolder(LayoutItemTopQuestionBinding.inflate(LayoutInflater.from(context), parent, false))
            BOTTOM_ITEM -> LockItemHolder(LayoutItemLockQuestionBinding.inflate(LayoutInflater.from(context), parent, false))
            else -> ItemHolder(LayoutItemQuestionBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.run {
            when (this) {
                is ItemHolder -> {
                    // Holders are reused, so visibility, texts, backgrounds and the lock image are
                    // all set again on every bind.
                    layoutDate.show()
                    questionView.show()
                    lineHorisontal.show()

                    textTitle.text = questions[position].title
                    // Day and short month come from the same date and fill the two texts of the
                    // date badge.
                    textDateNumber.text = MyDateFormat.format("dd", questions[position].date.toDate())
                    textDateMonth.text = MyDateFormat.format("MMM", questions[position].date.toDate())
                    textAnswer.text = questions[position].answer
                    // An empty answer hides the answer text and uses the plain circle. Any other
                    // answer shows the text and switches to the answered circle.
                    if (questions[position].answer.isNotEmpty()) {
                        textAnswer.show()
                        textAnswer.text = questions[position].answer
                        layoutDate.background = ContextCompat.getDrawable(context, R.drawable.date_circle_answered)
                    } else {
                        textAnswer.gone()
                        layoutDate.background = ContextCompat.getDrawable(context, R.drawable.date_circle)
                    }
                    // Resource id 0 clears the image, so ordinary cards show no lock.
                    lock.setImageResource(0)
                    questionView.background = ContextCompat.getDrawable(context, R.drawable.question_shape)

                    // The listener captures this bind's position and reads questions when the tap
                    // happens.
                    questionView.setOnClickListener {
                        Tracker.Event.E14_MAIN_TIMELINE_TAP.track()
                        listener?.invoke(questions[position], textTitle)
                    }
                }
                is LockItemHolder -> {
                    layoutDate.show()
                    question.show()
                    lineHorisontal.show()
                    // The line takes half of measuredHeight; for example, 1752 gives 876. Editing
                    // layoutParams in place does not relayout by itself, hence requestLayout.
                    line.layoutParams.height = measuredHeight / 2
                    line.requestLayout()
                    // This holder is only bound at position 0, so questions[0] and
                    // questions[position] are the same entry. An id of -1 replaces the title with
                    // the question_last string.
                    if (questions[0].id != -1)
                        textTitle.text = questions[position].title
                    else
                        textTitle.text = context.getString(R.string.question_last)
                    // The same id test picks the toast: next_question for a real entry,
                    // question_last for the -1 entry.
                    if (questions[0].id != -1)
                        question.setOnClickListener {
                            Toast.makeText(context,
                                context.getString(R.string.next_question),
                                Toast.LENGTH_LONG).show()
                        }
                    else
                        question.setOnClickListener {
                            Toast.makeText(context,
                                context.getString(R.string.question_last),
                                Toast.LENGTH_LONG).show()
                        }

                    textDateNumber.text = MyDateFormat.format("dd", questions[position].date.toDate())
                    textDateMonth.text = MyDateFormat.format("MMM", questions[position].date.toDate())
                    textAnswer.text = questions[position].answer
                    if (questions[position].answer.isNotEmpty()) {
                        textAnswer.show()
                        textAnswer.text = questions[position].answer
                        layoutDate.background = ContextCompat.getDrawable(context, R.drawable.date_circle_answered)
                    } else {
                        textAnswer.gone()
                        layoutDate.background = ContextCompat.getDrawable(context, R.drawable.date_circle)
                    }
                    // The lock icon and lock background set this card apart from ordinary ones.
                    lock.setImageResource(R.drawable.ic_lock)
                    questionView.background = ContextCompat.getDrawable(context, R.drawable.question_shape_lock)
                }
                is TopHolder -> {
                    // The spacer only needs its line, sized the same way as the locked card's
                    // line.
                    line.layoutParams.height = measuredHeight / 2
                    line.requestLayout()
                }
            }
        }
    }

}
