/*
 * Holds one word chip's TextView and a local selected flag, which toogle flips before applying the
 * FeelingType's matching background.
 */
package diary.questions.mood.tracker.diary.feelings.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.diary.feelings.model.FeelingType

class FeelingsViewHolder(val view : View) : RecyclerView.ViewHolder(view) {

    val title: TextView = view.findViewById(R.id.title)
    /**
     * The adapter sets this on bind, so the first toogle starts from the word's state.
     */
    var selected = false

    fun toogle(feelingType: FeelingType) {

        selected = !selected

        if (selected) {

            title.setBackgroundResource(feelingType.selectedDrawable)
        }
        else {

            title.setBackgroundResource(feelingType.unselectedDrawable)
        }
    }
}
