/*
 * Shows one photo as a square, round-cornered Glide thumbnail, or a missing-file indicator if
 * loading fails. addPhoto puts the views into their loaded state and starts the request. The
 * failure callback then reverses that state and clears fileExist. setDeleteMode and
 * setOnClickListener only attach callbacks to the inflated child views.
 */
package diary.questions.mood.tracker.diary.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.hide
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.databinding.LayoutPhotoItemBinding
import jp.wasabeef.glide.transformations.CropSquareTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class PhotoItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  val binding = LayoutPhotoItemBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * False only after the latest load failed; addPhoto resets it to true before each new request.
   */
  var fileExist = true

  fun addPhoto(uri: Uri?) {
    // A null uri leaves the view as it was, placeholder included.
    if (uri == null) return
    binding.placeholder?.gone()
    binding.image?.show()
    binding.shape?.show()
    binding.gradient?.show()
    // The image is cropped to a square first, so the rounded corners, with zero margin, sit on the
    // square's edges.
    val transformation = MultiTransformation(
      CropSquareTransformation(),
      RoundedCornersTransformation(resources.getDimensionPixelSize(R.dimen.medium_up), 0)
    )
    // Clears any earlier failure state, since the same view can be given a new uri.
    binding.missed.gone()
    binding.missedText.gone()
    fileExist = true
    Glide.with(this)
      .load(uri)
      .apply(RequestOptions.bitmapTransform(transformation))
      .listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
          e: GlideException?,
          model: Any?,
          target: Target<Drawable>,
          isFirstResource: Boolean
        ) =
          with(binding) {
            // The shape view stays visible here; only the image and gradient are removed.
            fileExist = false
            missed.show()
            missedText.show()
            image?.gone()
            gradient?.gone()
            // Returning false lets Glide still run its own failure handling on the target.
            false
          }

        override fun onResourceReady(
          resource: Drawable,
          model: Any,
          target: Target<Drawable>,
          dataSource: DataSource,
          isFirstResource: Boolean
        ) = false

      })
      .into(binding.image)
  }

  /**
   * When not deletable, the button is hidden, but any click listener set earlier stays attached.
   */
  fun setDeleteMode(deletable: Boolean, deleteCallback: () -> Unit) {
    if (deletable) {
      binding.delete.show()
      binding.delete.setOnClickListener { deleteCallback.invoke() }
    } else {
      binding.delete.hide()
    }
  }

  /**
   * Clicks go to the inner layout, so a listener set on this view fires for taps on that child.
   */
  override fun setOnClickListener(l: OnClickListener?) {
    binding.layout.setOnClickListener(l)
  }

}
