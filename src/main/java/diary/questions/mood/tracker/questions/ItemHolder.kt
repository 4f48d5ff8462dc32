/*
 * Recycler view holder for a question item that caches views from its binding up front, so binding
 * code needs no lookups. The cached views are the date column (day number, month, horizontal and
 * top vertical lines, date layout) and the question card (ripple container, inner layout, title,
 * answer text and lock icon).
 */
package diary.questions.mood.tracker.questions

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.balysv.materialripple.MaterialRippleLayout
import diary.questions.mood.tracker.databinding.LayoutItemQuestionBinding

class ItemHolder(view: LayoutItemQuestionBinding) : RecyclerView.ViewHolder(view.root) {
    /**
     * Date-column views come from the nested date binding, and card views from the nested
     * questionView binding.
     */
    val lineHorisontal: View = view.date.lineHorisontal
    val question: MaterialRippleLayout = view.question
    val questionView: ConstraintLayout = view.questionView.root
    val lock: ImageView = view.questionView.lock
    val textDateNumber: TextView = view.date.textDateNumber
    val textDateMonth: TextView = view.date.textDateMonth
    val textTitle: TextView = view.questionView.textTitle
    val textAnswer: TextView = view.questionView.textAnswer
    val lineVerticalTop: View = view.date.lineVerticalTop
    val layoutDate: LinearLayout = view.date.layoutDate
}
