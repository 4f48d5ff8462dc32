/*
 * Shows a list of words as tappable chips in a RecyclerView, optionally followed by one trailing
 * add cell. Outside edit mode, a tap first passes the word to clickListener. Then, when canToggle
 * is true, the tap flips both the word's selected flag and the holder's background. In edit mode
 * every chip uses the selected background, and when deletable is set a tap removes that word.
 * getSelected reads the flags back, and changeWords merges stored selections and new words before
 * a refresh.
 */
package diary.questions.mood.tracker.diary.feelings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.model.BaseWord
import diary.questions.mood.tracker.diary.feelings.model.DescriptiveWord
import diary.questions.mood.tracker.diary.feelings.model.FeelingType

/**
 * The editMode value fixes which binding branch is used for the adapter's whole life. The
 * editMode(on) method only switches addable and deletable.
 */
class DescriptiveWordAdapter(val context: Context,
                             var words: List<BaseWord>,
                             var addable : Boolean,
                             val editMode: Boolean = false,
                             var deletable : Boolean = false,
                             var isActivities : Boolean = false,
                             val addListener : (() -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    companion object {
        const val ADD_ITEM = 0
        const val ITEM = 1
    }

    /**
     * Called on every tap outside edit mode, before any toggling, even when canToggle is false.
     */
    var clickListener: ((DescriptiveWord) -> Unit)? = null
    /**
     * When false, taps still reach clickListener, but the selected flag and the background stay
     * unchanged.
     */
    var canToggle = true

    // Restores the selection stored in the excludes, then appends the new words as selected.
    fun changeWords(newWords: List<BaseWord>? = null) {

        // Only the first word's type decides which stored selection list is checked. Words already
        // marked selected are never cleared here.
        if(!words.isNullOrEmpty()) {
            when(words[0].word.type) {

                FeelingType.NEGATIVE -> {

                    words.forEach { word ->

                        if (App.excludes().feelingsNegativeSelected.map { it.wordId }.contains(word.wordId)) {

                            word.word.selected = true
                        }
                    }
                }
                FeelingType.POSITIVE -> {
                    words.forEach { word ->

                        if (App.excludes().feelingsPositiveSelected.map { it.wordId }.contains(word.wordId)) {

                            word.word.selected = true
                        }
                    }
                }
                FeelingType.ACTIVITY -> {

                    words.forEach { word ->

                        if (App.excludes().activitiesSelected.map { it.wordId }.contains(word.wordId)) {

                            word.word.selected = true
                        }
                    }
                }
            }
        }

        // New words are marked selected and appended. For example, 3 words plus 2 new ones gives 5
        // words, with the last two selected.
        if(!newWords.isNullOrEmpty()) {

            newWords.forEach { baseWord ->
                baseWord.word.selected = true
            }

            words = words + newWords

            // Passes the type of the first new word only.
            App.excludes().clearCurrent(newWords[0].word.type)

            // The refresh happens only when new words arrive. With null or empty input, restored
            // flags show up on the next bind.
            notifyDataSetChanged()
        }
    }

    /**
     * Leaves the editMode value untouched, so delete taps only work on an adapter built with
     * editMode set to true.
     */
    fun editMode(on : Boolean) {
        this.deletable = on
        this.addable = on
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (addable) words.size + 1 else words.size

    override fun getItemViewType(position: Int): Int {

        // A position equal to words.size is the add cell. For example, with 4 words and addable
        // set, the count is 5 and position 4 is ADD_ITEM.
        return if(position == words.size) ADD_ITEM else ITEM
    }

    fun getSelected() = words.filter { it.word.selected }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(holder is FeelingsViewHolder) {

            // The position indexes words directly because the add cell always comes after them.
            val word = words[position].word
            val type = word.type
            holder.title.text = word.title

            if(!editMode) {

                // Seeds the holder's flag from the word, so holder.toogle and word.toggle stay in
                // step.
                holder.selected = word.selected

                if (word.selected) {

                    holder.title.setBackgroundResource(word.type.selectedDrawable)
                }
                else {

                    holder.title.setBackgroundResource(word.type.unselectedDrawable)
                }

                holder.title.setOnClickListener{
                    clickListener?.invoke(word)

                    if (canToggle) {

                        word.toggle()

                        holder.toogle(type)

                        if(word.selected) {

                            // Tracked only when the tap turns the selection on.
                            Tracker.diaryFeelingsTap(word)
                        }
                    }
                }
            }
            else {

                holder.title.setBackgroundResource(word.type.selectedDrawable)

                if(deletable) {

                    holder.title.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_word_delete,0)

                    val paddingEnd = context.resources.getDimension(R.dimen.medium_up).toInt()

                    holder.title.setPaddingRelative(holder.title.paddingStart,holder.title.paddingTop, paddingEnd, holder.title.paddingBottom)

                    holder.title.setOnClickListener {

                        // Removes by the position captured at bind time. The full rebind that
                        // follows gives later items listeners with their new positions.
                        words = words.toMutableList().apply {
                            removeAt(position)
                        }

                        notifyDataSetChanged()
                    }
                }
                else {

                    holder.title.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)

                    val paddingEnd = context.resources.getDimension(R.dimen.normal_up).toInt()

                    holder.title.setPaddingRelative(holder.title.paddingStart,holder.title.paddingTop, paddingEnd, holder.title.paddingBottom)

                    // The empty listener replaces any delete listener left on a recycled holder.
                    holder.title.setOnClickListener {

                    }
                }
            }
        }
        else if(holder is AddViewHolder) {

            // The add cell copies the colour of the word before it. With no words it falls back to
            // POSITIVE, or to ACTIVITY when isActivities is set.
            val type = if(position > 0 && !words.isNullOrEmpty()) words[position - 1].word.type else if(!isActivities) FeelingType.POSITIVE else FeelingType.ACTIVITY

            holder.add.setOnClickListener {
                addListener?.invoke()
            }

            holder.addView.setBackgroundResource(type.selectedDrawable)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any viewType other than ITEM inflates the add cell.
        return if(viewType == ITEM) {

            FeelingsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feelings,parent,false))
        }
        else {

            AddViewHolder(LayoutInflater.from(context).inflate(R.layout.add_feelings,parent,false))
        }
    }
}
