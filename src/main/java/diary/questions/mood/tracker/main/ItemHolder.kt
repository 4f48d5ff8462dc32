/*
 * Exposes the views of a question list row's binding as fields, so code that binds the row can
 * fill them directly.
 */
package diary.questions.mood.tracker.main

import androidx.recyclerview.widget.RecyclerView

import diary.questions.mood.tracker.databinding.MainQuestionsItemBinding

class ItemHolder(view: MainQuestionsItemBinding) : RecyclerView.ViewHolder(view.root) {

    val question = view.question
    val lock = view.lock
    val textQuestion = view.textQuestion
    val questionView = view.questionView
    val textDate = view.textDate
}
