/*
 * A horizontal photo strip whose data lives entirely in a PhotosAdapter built by initRecycler.
 * addPhoto and photos reach that adapter through a safe cast.
 */
package diary.questions.mood.tracker.diary.common.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import diary.questions.mood.tracker.diary.common.adapter.PhotoListener
import diary.questions.mood.tracker.diary.common.adapter.PhotosAdapter

class PhotoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

  /**
   * Does nothing until initRecycler has installed a PhotosAdapter.
   */
  fun addPhoto(uri: Uri) {
    (adapter as? PhotosAdapter)?.addItem(uri)
  }

  /**
   * Null before initRecycler runs.
   */
  val photos: List<Uri>?
    get() = (adapter as? PhotosAdapter)?.files

  fun initRecycler(
    photos: ArrayList<Uri>,
    addable: Boolean,
    deletable: Boolean,
    photoListener: PhotoListener? = null
  ) {
    // Each call builds a new adapter from the given list and replaces the current one.
    PhotosAdapter(photos, context, addable, deletable, photoListener).also {
      layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
      adapter = it
    }
  }
}
