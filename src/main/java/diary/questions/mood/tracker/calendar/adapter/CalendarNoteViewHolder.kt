/*
 * Holds the views of one date-note row, which are taken from the view binding once at
 * construction. The adapter's onBindViewHolder then sets them without lookups, and the binding
 * root becomes the row's item view.
 */
package diary.questions.mood.tracker.calendar.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.balysv.materialripple.MaterialRippleLayout

import diary.questions.mood.tracker.databinding.LayoutDateNoteBinding

class CalendarNoteViewHolder(view: LayoutDateNoteBinding) : RecyclerView.ViewHolder(view.root) {
    val title: TextView = view.title
    val body: TextView = view.body
    val action: ImageView = view.action
    val dot: ImageView = view.dot
    val layoutAnswer: ConstraintLayout = view.layoutAnswer
    val layout: MaterialRippleLayout = view.layout
}
