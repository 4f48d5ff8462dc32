/*
 * Keeps the add, title, mood and container views of the plus item binding for an adapter to use.
 */
package diary.questions.mood.tracker.main

import androidx.recyclerview.widget.RecyclerView
import diary.questions.mood.tracker.databinding.MainDiaryItemPlusBinding

class PlusHolder(view: MainDiaryItemPlusBinding) : RecyclerView.ViewHolder(view.root) {
    val add = view.add
    val titlePlus = view.titlePlus
    val moodPlus = view.moodPlus
    val addView = view.addView
}
