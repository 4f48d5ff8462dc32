/*
 * Wraps a PhotoItemView as the row's root so the adapter can bind it.
 */
package diary.questions.mood.tracker.diary.common.adapter

import androidx.recyclerview.widget.RecyclerView

import diary.questions.mood.tracker.diary.common.widget.PhotoItemView

class PhotoViewHolder(val photoView: PhotoItemView) : RecyclerView.ViewHolder(photoView)
