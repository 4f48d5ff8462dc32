/*
 * Shows a list of photo URIs, optionally led by an add tile at position 0. Each later position
 * maps to a file index by subtracting addablePos, so counting, typing and binding must all use the
 * same shift. A tap reports either the photo with its fileExist value or, on the add tile, the
 * current count. Delete mode removes a file and refreshes the whole list.
 */
package diary.questions.mood.tracker.diary.common.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import diary.questions.mood.tracker.databinding.LayoutPhotoHolderAddBinding
import diary.questions.mood.tracker.diary.common.widget.PhotoItemView

import java.util.ArrayList

class PhotosAdapter(
    var files: ArrayList<Uri>,
    val context: Context,
    val addable: Boolean = true,
    var deletable: Boolean = false,
    val photoListener: PhotoListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val ADD_ITEM = 0
        const val ITEM = 1
    }

    /**
     * The offset is 1 when the add tile takes position 0 and 0 otherwise; with addable, position 3
     * reads files[2].
     */
    private fun addablePos(): Int = if (addable) 1 else 0

    fun addItem(uri: Uri) {
        files.add(uri)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = files.size + addablePos()

    override fun getItemViewType(position: Int): Int = if (position == 0 && addable) ADD_ITEM else ITEM

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        if (holder is PhotoViewHolder) {
            holder.photoView.run {
                addPhoto(files[pos - addablePos()])
                setOnClickListener {
                    photoListener?.onSelect(files[pos - addablePos()], fileExist)
                }
                // Removal uses the position bound here, so the whole list is refreshed to rebind
                // every row with its shifted index.
                setDeleteMode(deletable) {
                    files.removeAt(pos - addablePos())
                    notifyDataSetChanged()
                }
            }
        } else if (holder is AddPhotoViewHolder) {
            holder.add.setOnClickListener {
                photoListener?.onAdd(files.size)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ADD_ITEM) AddPhotoViewHolder(LayoutPhotoHolderAddBinding.inflate(LayoutInflater.from(context), parent, false))
        else PhotoViewHolder(PhotoItemView(context))
}
