/*
 * Binds a list of notes to diary rows and decides for each row which parts appear.
 * onBindViewHolder goes through the note's title, favorite flag, text, date, tags, images, music,
 * feelings and mood in that order. A flag tracks whether anything of substance was shown. A mood
 * can supply the title, and a note with nothing to show gets a default title. Clicking a row
 * passes the note to the optional listener.
 */
package diary.questions.mood.tracker.diary.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lordevio.ui.base.extensions.getScreenWidth

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.getAttrColor
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.model.Note
import diary.questions.mood.tracker.base.utils.CalendarUtils
import diary.questions.mood.tracker.databinding.ItemDiaryBinding

import java.util.ArrayList

/**
 * notes is a mutable var read on every bind; no method here notifies the adapter, so callers that
 * replace or change it must do so themselves.
 */
class NotesAdapter(
    var notes: ArrayList<Note>,
    val context: Context,
    val darkMode: Boolean = false,
    val clickListener: ((Note) -> Unit)? = null
) : RecyclerView.Adapter<NoteViewHolder>() {

    override fun getItemCount(): Int = notes.size

    override fun onBindViewHolder(holder: NoteViewHolder, pos: Int) {
        notes[pos].run {
            // Records whether the row shows real content; the final check uses it to decide
            // whether the default title is needed.
            var any = false
            if (!note.title.isNullOrEmpty()) {
                any = true
                holder.title.show()
                holder.title.text = note.title
                holder.title.typeface = ResourcesCompat.getFont(context, note.font.titleFontRes)
            } else {
                // Cleared as well as hidden because a recycled holder may still hold an earlier
                // note's title, and later steps can make this view visible again.
                holder.title.text = ""
                holder.title.gone()
            }

            if (note.favorite) {
                holder.favorite.show()
                // A favorite forces the title view visible even if it was cleared above; its text
                // stays empty unless the mood or default title fills it later.
                holder.title.show()
            } else holder.favorite.gone()

            if (!note.text.isNullOrEmpty()) {
                any = true
                holder.body.show()
                holder.body.text = note.text
                holder.body.typeface = ResourcesCompat.getFont(context, note.font.textRegularRes)
            } else holder.body.gone()

            // A timestamp of 0 counts as no date and hides the date line.
            if (note.date.time != 0L) {
                holder.date.show()
                holder.date.text = CalendarUtils.getDiaryDate(note.date.time)
                // Dark mode uses a fixed color; otherwise the theme attribute is resolved, with a
                // color resource as fallback.
                if (darkMode) {
                    holder.date.setTextColor(ContextCompat.getColor(context, R.color.white66))
                } else holder.date.setTextColor(context.getAttrColor(R.attr.diaryDate, R.color.diaryDate))

            } else holder.date.gone()


            if (tags.isNotEmpty()) {
                any = true
                holder.tagLabel.show()
            } else holder.tagLabel.gone()

            if (!note.images.isNullOrEmpty()) {
                any = true
                holder.photoLabel.show()
            } else holder.photoLabel.gone()

            if (!note.music.isNullOrEmpty()) {
                any = true
                holder.audioLabel.show()
            } else holder.audioLabel.gone()

            if (activities.isEmpty() && feelingsNegative.isEmpty() && feelingsPositive.isEmpty()) {
                holder.wordsLine.gone()
            } else {
                any = true
                // Words run positive, then negative, then activities; the width passed is the
                // screen width minus two dimension insets, e.g. 1080 px less 48 and 32 gives 1000
                // px.
                val words = feelingsPositive + feelingsNegative + activities
                holder.wordsLine.show()
                holder.wordsLine.addList(
                    words,
                    context.getScreenWidth() - context.resources.getDimension(R.dimen.right).toInt() - context.resources.getDimension(
                        R.dimen.normal_up
                    ).toInt()
                )
            }

            if (note.mood != null) {
                // The mood's title resource becomes the row title only when nothing else was
                // shown; if the mood has no such resource, the title stays as set above.
                if (!any) {
                    note.mood?.noteTitleRes?.let {
                        holder.title.show()
                        holder.title.text = context.getString(it)
                    }
                }
                holder.mood.show()
                Glide
                    .with(context)
                    .load(note.mood?.iconRes)
                    .into(holder.mood)
                // A mood on its own is enough to skip the default title
                any = true
            } else holder.mood.gone()

            // Reached only for a note with no title, text, tags, images, music, words or mood; a
            // favorite flag or date alone doesn't count.
            if (!any) {
                holder.title.show()
                holder.title.text = context.getString(R.string.note_default_not_ended)
            }

            // Set again on every bind so the closure captures the note now in this row rather than
            // one from before recycling.
            holder.layout.setOnClickListener {
                clickListener?.let { it(this) }
            }
        }
    }

    /**
     * Inflated with the adapter's context and not attached, because RecyclerView adds the row to
     * the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder =
        NoteViewHolder(ItemDiaryBinding.inflate(LayoutInflater.from(context), parent, false))
}
