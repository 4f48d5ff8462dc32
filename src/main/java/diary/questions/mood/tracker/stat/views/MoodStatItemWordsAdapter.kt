/*
 * Lists each word from a map together with its count, with the count text in one shared color
 * resource. Tapping any row shows the same long toast. Rows follow the map's iteration order, and
 * each row's key is looked up by position at bind time.
 */
package diary.questions.mood.tracker.stat.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.model.BaseWord

class MoodStatItemWordsAdapter(
    private val context: Context,
    private val colorRes: Int,
    private val words: Map<BaseWord, Int>
):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount() = words.size

    /**
     * Every row uses the same layout, so one fixed view type covers them all.
     */
    override fun getItemViewType(position: Int) = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder.itemView.setOnClickListener {

            Toast.makeText(
                context,
                context.getString(R.string.stat_toast_mood_triggers),
                Toast.LENGTH_LONG
            ).show()
        }

        if (holder is FeelingsViewHolder){

            // The key list is rebuilt on every bind, so the row order is whatever order the map
            // iterates in.
            val word = words.keys.toList()[position]

            holder.counter.text = words[word].toString()

            holder.title.text = word.word.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder = FeelingsViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_mood_stat_word_with_count, parent, false)
        )

        // The color is set once when the holder is created, since every row in this adapter shares
        // the same color resource.
        holder.counter.setTextColor(ContextCompat.getColor(context, colorRes))

        return holder
    }
}
