/*
 * Looks up the addView plus widget and the add ripple container once per inflated view, using the
 * same ids as AddFeelingsViewHolder.
 */
package diary.questions.mood.tracker.diary.feelings.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.balysv.materialripple.MaterialRippleLayout

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.diary.feelings.widget.PlusView

class AddViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val addView = view.findViewById<PlusView>(R.id.addView)
    val add = view.findViewById<MaterialRippleLayout>(R.id.add)
}
