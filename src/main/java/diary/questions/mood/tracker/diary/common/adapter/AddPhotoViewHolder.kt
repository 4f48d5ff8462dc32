/*
 * Holds the ripple-wrapped add button from the inflated add-photo layout so an adapter can attach
 * its click handler.
 */
package diary.questions.mood.tracker.diary.common.adapter

import androidx.recyclerview.widget.RecyclerView

import com.balysv.materialripple.MaterialRippleLayout

import diary.questions.mood.tracker.databinding.LayoutPhotoHolderAddBinding

class AddPhotoViewHolder(view: LayoutPhotoHolderAddBinding) : RecyclerView.ViewHolder(view.root) {
    val add: MaterialRippleLayout = view.add
}
