package diary.questions.mood.tracker.reserve.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import diary.questions.mood.tracker.databinding.ItemRestoreBinding

/** View holder that shows the date and size of a restore copy. */
class RestoreViewHolder(view: ItemRestoreBinding) : RecyclerView.ViewHolder(view.root) {
    interface ClickListener {
        /**
         * Receives the key of the tapped copy in the adapter's map.
         */
        fun onClick(parentId: String)
    }

    val date = view.date
    val size = view.size
}
