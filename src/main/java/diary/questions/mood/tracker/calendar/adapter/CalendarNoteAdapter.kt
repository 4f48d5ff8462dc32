/*
 * Shows notes in a RecyclerView list on the calendar screen. onCreateViewHolder inflates the
 * date-note layout into a CalendarNoteViewHolder, and onBindViewHolder fills each row with fixed
 * read-note styling and a body text picked from the note. Each row's click passes its Note to the
 * optional listener.
 */
package diary.questions.mood.tracker.calendar.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.getAttrColor
import diary.questions.mood.tracker.base.extensions.setImage
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.model.Note
import diary.questions.mood.tracker.databinding.LayoutDateNoteBinding

class CalendarNoteAdapter(
    var notes: ArrayList<Note>,
    val context: Context,
    val clickListener: ((Note) -> Unit)? = null
) : RecyclerView.Adapter<CalendarNoteViewHolder>() {

    override fun getItemCount(): Int = notes.size

    override fun onBindViewHolder(holder: CalendarNoteViewHolder, position: Int) {
        holder.title.text = context.getString(R.string.diary_calendar_read)
        holder.action.setImage(R.drawable.ic_answer_arrow)
        holder.dot.show()
        ImageViewCompat.setImageTintList(
            holder.dot,
            ColorStateList.valueOf(
                context.getAttrColor(R.attr.plusDiary, R.color.plusDiary)
            )
        )
        holder.layoutAnswer.setBackgroundResource(R.drawable.read_note_shape)
        val note = notes[position]
        note.note.let { n ->
            when {
                !n.text.isNullOrEmpty() -> holder.body.text = n.text
                !n.title.isNullOrEmpty() -> holder.body.text = n.title
                // If the mood has no noteTitleRes, this bind leaves the body text as it was.
                n.mood != null -> n.mood?.noteTitleRes?.let {
                    holder.body.text = context.getString(it)
                }
                else -> holder.body.text = context.getString(R.string.diary_note_label)
            }
        }
        // The listener is read when the click happens, so with no listener the click does nothing.
        holder.layout.setOnClickListener { clickListener?.invoke(note) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarNoteViewHolder {
        val view = LayoutDateNoteBinding.inflate(LayoutInflater.from(context), parent, false)
        return CalendarNoteViewHolder(view)
    }
}
