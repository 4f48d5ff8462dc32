/*
 * Holds a word TextView and a local selected flag. toogle flips the flag and switches between a
 * medium font with feelings_shape and a book font with no background.
 */
package diary.questions.mood.tracker.diary.feelings.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import diary.questions.mood.tracker.R

class WordFeelingsViewHolder(val view : View) : RecyclerView.ViewHolder(view) {

    val title: TextView = view.findViewById(R.id.title)

    /**
     * Starts false, and nothing here sets it from data, so the first toogle always selects.
     */
    var selected = false

    fun toogle() {

        selected = !selected

        if (selected) {

            title.typeface = ResourcesCompat.getFont(view.context, R.font.fira_sans_medium)
            title.setBackgroundResource(R.drawable.feelings_shape)
        }
        else {

            title.typeface = ResourcesCompat.getFont(view.context, R.font.fira_sans_book)
            title.setBackgroundResource(0)
        }
    }
}
