/*
 * Caches the views of one inflated diary list row, so an adapter binding a note can show, hide and
 * fill them without repeated lookups.
 */
package diary.questions.mood.tracker.diary.common.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.balysv.materialripple.MaterialRippleLayout

import diary.questions.mood.tracker.databinding.ItemDiaryBinding
import diary.questions.mood.tracker.diary.feelings.widget.FeelingsList

class NoteViewHolder(view: ItemDiaryBinding) : RecyclerView.ViewHolder(view.root) {
    /**
     * Each field is read once from the binding when the holder is built; NotesAdapter toggles the
     * visibility of these views for every note it binds.
     */
    val mood: ImageView = view.mood
    val title: TextView = view.title
    val body: TextView = view.body
    val date: TextView = view.date
    val layout: MaterialRippleLayout = view.layout
    val wordsLine: FeelingsList = view.wordsLine
    val layoutAnswer: ConstraintLayout = view.layoutAnswer
    val photoLabel: ImageView = view.photoLabel
    val audioLabel: ImageView = view.audioLabel
    val tagLabel: ImageView = view.tagLabel
    val favorite: ImageView = view.favorite
}
