/*
 * Lays out notes as cards, with an add card at the start and a hidden spacer slot at the end,
 * sizing every card from the screen width. Position 0 is the add card, positions 1 to notes.size
 * show notes[position - 1], and the last position is hidden. A note card shows only the parts its
 * note actually has. If nothing else gives it content, it falls back to a mood title or a default
 * text. Clicks reach clickListener with null for the add card and with the note for a note card.
 */
package diary.questions.mood.tracker.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lordevio.ui.base.extensions.screenWidth
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.hide
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.model.Note
import diary.questions.mood.tracker.base.utils.CalendarUtils
import diary.questions.mood.tracker.databinding.MainDiaryItemNoteBinding
import diary.questions.mood.tracker.databinding.MainDiaryItemPlusBinding

class DiaryAdapter(var notes: List<Note>,
                   val context: Context,
                   val clickListener: ((Note?) -> Unit)? = null)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM = 1
        const val PLUS_ITEM = 2
    }

    override fun getItemCount(): Int {
        // One extra slot for the add card and one for the trailing spacer, so an empty list still
        // counts 2.
        return notes.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        // The trailing spacer also gets ITEM, so it is given a note holder but never reads a note.
        return if (position == 0) PLUS_ITEM else ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Index into notes after skipping the add card; it is valid only for positions 1 to
        // notes.size.
        val pos = position - 1

        if (position == itemCount - 1 || position == 0) {
            // A count of 2 means there are no notes, so the add card takes full card width. On a
            // 1080 px screen that is 1080 / 1.9 = 568 px, otherwise 1080 / 4.1 = 263 px, with
            // height 1080 / 2.1 = 514 px in both cases.
            if (itemCount == 2) {
                holder.itemView.layoutParams.width = (context.screenWidth / 1.9).toInt()
                holder.itemView.layoutParams.height = (context.screenWidth / 2.1).toInt()

            } else {
                holder.itemView.layoutParams.width = (context.screenWidth / 4.1).toInt()
                holder.itemView.layoutParams.height = (context.screenWidth / 2.1).toInt()
            }

            // The layout params were changed in place on a possibly recycled view, so a new layout
            // pass is requested.
            holder.itemView.requestLayout()
            // Returning here skips notes[pos], which for this slot would be one past the end.
            if (position == itemCount - 1) {
                holder.itemView.hide()
                return
            }
        } else {
            holder.itemView.layoutParams.width = (context.screenWidth / 1.9).toInt()
            holder.itemView.layoutParams.height = (context.screenWidth / 2.1).toInt()
            holder.itemView.requestLayout()
        }

        // A recycled holder may have been hidden as the trailing slot, so every bound card is
        // shown again.
        holder.itemView.show()
        if (holder is PlusHolder) {
            holder.add.setOnClickListener { clickListener?.invoke(null) }

            // The add card's title and mood hint appear only when there are no notes.
            if (itemCount == 2) {
                holder.titlePlus.show()
                holder.moodPlus.show()
            } else {
                holder.titlePlus.gone()
                holder.moodPlus.gone()
            }
        } else if (holder is NoteHolder) {
            val note = notes[pos]
            val fullNote = note.note
            // Records whether the card shows any content; if it stays false, the default title is
            // used at the end.
            var isText = false

            if (!fullNote.title.isNullOrEmpty()) {
                isText = true
                holder.title.show()
                holder.title.text = fullNote.title
                holder.title.typeface = ResourcesCompat.getFont(context, fullNote.font.titleFontRes)
            } else {
                // The text is cleared so a recycled holder keeps no old title.
                holder.title.text = ""
                holder.title.gone()
            }

            if (!fullNote.text.isNullOrEmpty()) {
                isText = true
                holder.body.show()
                holder.body.setText(fullNote.text)
                holder.body.typeface = ResourcesCompat.getFont(context, fullNote.font.textRegularRes)
            } else {
                holder.body.hide()
            }


            // A zero timestamp is treated as no date.
            if (fullNote.date.time != 0L) {
                holder.date.show()
                holder.date.text = CalendarUtils.getDiaryDate(fullNote.date.time)
            } else {
                holder.date.hide()
            }


            // Tags only show a label, but they still count as content.
            if (note.tags.isNotEmpty()) {
                holder.tagLabel.show()
                isText = true
            } else {
                holder.tagLabel.hide()
            }

            if (!fullNote.images.isNullOrEmpty()) {
                isText = true
                holder.photoLabel.show()
            } else {
                holder.photoLabel.gone()
            }


            if (!fullNote.music.isNullOrEmpty()) {
                isText = true
                holder.audioLabel.show()
            } else {
                holder.audioLabel.gone()
            }


            if (note.activities.isEmpty() && note.feelingsNegative.isEmpty() && note.feelingsPositive.isEmpty()) {
                holder.wordsLine.gone()
            } else {
                // Joined in the order positive feelings, then negative feelings, then activities.
                // The width is half the screen minus the medium and normal dimensions, for example
                // 540 px minus both on a 1080 px screen.
                val list = note.feelingsPositive + note.feelingsNegative + note.activities
                holder.wordsLine.show()
                val margins = context.resources.getDimension(R.dimen.medium)
                val padding = context.resources.getDimension(R.dimen.normal)

                holder.wordsLine.addList(list, (context.screenWidth / 2) - margins.toInt() - padding.toInt())
                isText = true
            }

            if (fullNote.mood != null) {

                // The mood's title is used only when nothing else has filled the card, and only if
                // noteTitleRes is non-null.
                if (!isText) {
                    fullNote.mood?.noteTitleRes?.let {
                        isText = true
                        holder.title.show()
                        holder.title.text = context.getString(it)
                    }
                }
                // A note with a mood never gets the default title
                isText = true
                holder.mood.show()
                Glide.with(context)
                        .load(fullNote.mood?.iconRes)
                        .into(holder.mood)

            } else {
                holder.mood.gone()
            }

            // Reached only for a note with no title, text, tags, images, music, words or mood.
            if (!isText) {
                holder.title.show()
                holder.title.text = context.getString(R.string.note_default_not_ended)
            }

            // Set on every bind so a recycled holder reports its current note.
            holder.diaryView.setOnClickListener { clickListener?.invoke(note) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Both layouts are inflated without attaching, since RecyclerView adds the item views
        // itself.
        return if (viewType == PLUS_ITEM) PlusHolder(MainDiaryItemPlusBinding.inflate(LayoutInflater.from(context), parent, false))
        else NoteHolder(MainDiaryItemNoteBinding.inflate(LayoutInflater.from(context), parent, false))

    }


}
