/*
 * Recycler view holder for the locked variant of a question item, caching the same date-column and
 * question-card views as ItemHolder. It also keeps a separate line view and the layoutItemQuestion
 * root layout from the lock item binding. Fields are filled once in construction from the binding
 * and hold no state of their own.
 */
package diary.questions.mood.tracker.questions

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.balysv.materialripple.MaterialRippleLayout
import diary.questions.mood.tracker.databinding.LayoutItemLockQuestionBinding

class LockItemHolder(view: LayoutItemLockQuestionBinding) : RecyclerView.ViewHolder(view.root) {
    val line: View = view.line
    val lineHorisontal: View = view.date.lineHorisontal
    val question: MaterialRippleLayout = view.question
    val questionView: ConstraintLayout = view.questionView.root
    /**
     * Type is inferred from the binding rather than declared.
     */
    val lock = view.questionView.lock
    val textDateNumber: TextView = view.date.textDateNumber
    val textDateMonth: TextView = view.date.textDateMonth
    val textTitle: TextView = view.questionView.textTitle
    val textAnswer: TextView = view.questionView.textAnswer
    val lineVerticalTop: View = view.date.lineVerticalTop
    val layoutDate: LinearLayout = view.date.layoutDate
    val layoutItemQuestion: ConstraintLayout = view.layoutItemQuestion
}
