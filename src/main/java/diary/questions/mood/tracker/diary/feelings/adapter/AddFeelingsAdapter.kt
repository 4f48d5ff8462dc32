/*
 * Shows an "add" cell at adapter position 0, followed by one selectable cell for each word.
 * Tapping a word changes its selected flag unless the word is premium and the user is not pro. In
 * that case the tap is only tracked and selectListener gets false; a real toggle sends true. The
 * add cell only forwards taps to addListener.
 */
package diary.questions.mood.tracker.diary.feelings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.model.BaseWord

class AddFeelingsAdapter(val context: Context, var words: List<BaseWord>,
                         val selectListener: ((action : Boolean)->Unit)? = null,
                         val addListener: (()->Unit)? = null)
           : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ADD_ITEM = 0
        const val ITEM = 1
    }

    /**
     * Recomputed on every read by filtering words on their selected flag, so it never goes stale
     * after toggles.
     */
    val selected: List<BaseWord>
        get() {
            return words.filter { it.word.selected }
        }

    /**
     * The extra 1 is the add cell, so an empty word list still shows one item.
     */
    override fun getItemCount() = words.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WordFeelingsViewHolder) {
            // The add cell shifts word indices by one: position 3 shows words[2].
            holder.title.setText(words[position - 1].word.title)
            holder.selected = words[position - 1].word.selected
            if (words[position - 1].word.selected) {
                holder.title.typeface = ResourcesCompat.getFont(context, R.font.fira_sans_medium)
                holder.title.setBackgroundResource(R.drawable.feelings_shape)
            } else {
                holder.title.typeface = ResourcesCompat.getFont(context, R.font.fira_sans_book)
                holder.title.setBackgroundResource(0)
            }
            holder.title.setOnClickListener(View.OnClickListener {
                val word = words[position - 1].word
                // A premium word cannot be toggled by a non-pro user; its tap is tracked and
                // reported to selectListener as false.
                if (word.premium && !App.preferences().isPro) {
                    Tracker.diaryFeelingsTap(word)
                    selectListener?.invoke(false)
                    return@OnClickListener
                }
                // The model flag is flipped first, then the holder's view, so the later checks
                // read the new state.
                word.toggle()
                holder.toogle()
                // Only taps that select a word are tracked after a toggle.
                if (word.selected) Tracker.diaryFeelingsTap(word)
                selectListener?.invoke(true)
            })
        } else if (holder is AddFeelingsViewHolder) {
            holder.add.setOnClickListener {
                addListener?.invoke()
            }
            holder.addView.setWhiteTint()
            holder.addView.setBackgroundResource(R.drawable.custom_feelings_plus)
            holder.addView.setAlphaBackground()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the add cell; every other position is a word.
        if (position == 0) return ADD_ITEM
        return ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than ITEM gets the add-cell layout.
        if (viewType == ITEM) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_new_feelings, parent, false)
            return WordFeelingsViewHolder(view)
        }
        val view = LayoutInflater.from(context).inflate(R.layout.add_new_feelings, parent, false)
        return AddFeelingsViewHolder(view)
    }

}
