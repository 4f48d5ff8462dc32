/*
 * Drives a horizontal strip of question cards in a RecyclerView, with one hidden spacer at each
 * end of the list. onBindViewHolder subtracts one from the adapter position to get the question
 * index, then sizes each view from the screen width. The first question is bound through
 * LockItemHolder as a locked card. The later questions are bound through ItemHolder with a date
 * label, a done icon and a click that reports to listener. For example, 3 questions give 5 items:
 * positions 0 and 4 are spacers, 1 is locked, 2 reads today and 3 shows its date.
 */
package diary.questions.mood.tracker.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lordevio.ui.base.extensions.getScreenWidth
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.extensions.hide
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.model.Question
import diary.questions.mood.tracker.base.utils.CalendarUtils
import diary.questions.mood.tracker.databinding.MainQuestionsItemBinding

/**
 * questions is read again on every bind, so question index i always sits at adapter position i +
 * 1.
 */
class MainQuestionAdapter(var questions: List<Question>, val context: Context, val listener: ((Question, View) -> Unit)? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // One spacer item at each end of the list
    override fun getItemCount(): Int = questions.size + 2

    override fun getItemViewType(position: Int): Int {
        // Only position 1, which holds questions[0], gets the locked type, and the leading spacer
        // at position 0 shares ITEM with ordinary cards.
        if (position == 1) return BOTTOM_ITEM
        return ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, p1: Int) {
        // Adapter positions 0 and questions.size + 1 fall outside 0..size-1 after this shift and
        // take the spacer branch.
        val position = p1 - 1
        if ((position in 0..questions.size - 1)) {
            // On a 1080 px wide screen a card becomes 568 px wide and 514 px tall.
            val screenWidth = context.getScreenWidth()
            (holder.itemView.layoutParams as ViewGroup.LayoutParams).apply {
                width = (screenWidth / 1.9).toInt()
                height = (screenWidth / 2.1).toInt()
            }
            holder.itemView.requestLayout()
            // The leading spacer uses the ITEM type too, so a holder hidden as a spacer can be
            // recycled here and must be shown again.
            holder.itemView.show()
            if (holder is LockItemHolder) {
                holder.question.show()
                // An id of -1 on the first question makes the locked card show the question_last
                // text and toast instead of its title.
                if (questions[0].id != -1) {
                    holder.textQuestion.text = questions[position].title
                    holder.question.setOnClickListener {
                        Toast.makeText(context, context.getString(R.string.next_question), Toast.LENGTH_LONG).show()
                    }
                } else {
                    holder.textQuestion.text = context.getString(R.string.question_last)
                    holder.question.setOnClickListener {
                        Toast.makeText(context, context.getString(R.string.question_last), Toast.LENGTH_LONG).show()
                    }
                }
                // The locked card is always labeled tomorrow, whichever text branch ran.
                holder.textDate.text = context.getString(R.string.main_question_tomorrow)
                holder.lock.setImageResource(R.drawable.ic_item_question_lock)
                holder.questionView.background = ContextCompat.getDrawable(context, R.drawable.main_question_shape_lock)
            } else if (holder is ItemHolder) {
                holder.textQuestion.text = questions[position].title
                val sdf = CalendarUtils.getLocaleFormat()
                // Index 1 is the first card after the locked one and reads today, while later
                // cards format their own date.
                if (position == 1) {
                    holder.textDate.text = context.getString(R.string.main_question_today)
                } else {
                    holder.textDate.text = sdf.format(questions[position].date.toDate().time).toString()
                }
                if (questions[position].answer.isNotEmpty()) {
                    holder.lock.setImageResource(R.drawable.ic_item_question_done)
                } else {
                    // Resource 0 clears a done icon that a recycled holder may still show.
                    holder.lock.setImageResource(0)
                }
                holder.questionView.background = ContextCompat.getDrawable(context, R.drawable.main_question_shape)
                // The handler keeps the position from this bind and passes both the question and
                // its title view to listener.
                holder.questionView.setOnClickListener {
                    Tracker.Event.E14_MAIN_TIMELINE_TAP.track()
                    listener?.invoke(questions[position], holder.textQuestion)
                }
            }
        } else {
            val screenWidth = context.getScreenWidth()
            (holder.itemView.layoutParams as ViewGroup.LayoutParams).apply {
                // A spacer is about a quarter of the screen wide, so 263 px on a 1080 px screen,
                // with the same height as a card.
                width = (screenWidth / 4.1).toInt()
                height = (screenWidth / 2.1).toInt()
            }
            holder.itemView.requestLayout()
            holder.itemView.hide()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        // Both holder types inflate the same item binding, and only the view type decides which
        // holder wraps it.
        return if (p1 == BOTTOM_ITEM) {
            LockItemHolder(MainQuestionsItemBinding.inflate(LayoutInflater.from(context), parent, false))
        } else ItemHolder(MainQuestionsItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    companion object {
        const val ITEM = 1
        const val BOTTOM_ITEM = 2
    }
}
