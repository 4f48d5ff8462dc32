/*
 * Holds the counter and title text views of one feelings row in a RecyclerView.
 */
package diary.questions.mood.tracker.stat.views

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import diary.questions.mood.tracker.R

class FeelingsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Both views are looked up once, when the holder is created.
     */
    val counter: TextView = view.findViewById(R.id.counter)
    val title: TextView = view.findViewById(R.id.title)
}
