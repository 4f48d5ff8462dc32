/*
 * Keeps references to the views of one diary note row, taken once from its binding so an adapter
 * can fill them. layout and innerLayout both point to the same innerLayout view.
 */
package diary.questions.mood.tracker.main

import androidx.recyclerview.widget.RecyclerView
import diary.questions.mood.tracker.databinding.MainDiaryItemNoteBinding
import diary.questions.mood.tracker.diary.feelings.widget.FeelingsList

class NoteHolder(view: MainDiaryItemNoteBinding) : RecyclerView.ViewHolder(view.root) {
    val mood = view.mood
    val title = view.title
    val body = view.body
    val layout = view.innerLayout
    val date = view.date
    val wordsLine: FeelingsList = view.wordsLine
    val photoLabel = view.photoLabel
    val audioLabel = view.audioLabel
    val diaryView = view.diaryView
    val tagLabel = view.tagLabel
    val innerLayout = view.innerLayout
}
