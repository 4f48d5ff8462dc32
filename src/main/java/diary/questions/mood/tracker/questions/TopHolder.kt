/*
 * Wraps a top-question row binding in a RecyclerView holder and keeps its line view for direct
 * access.
 */
package diary.questions.mood.tracker.questions

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import diary.questions.mood.tracker.databinding.LayoutItemTopQuestionBinding

class TopHolder(view: LayoutItemTopQuestionBinding) : RecyclerView.ViewHolder(view.root) {
    val line: View = view.line
}
