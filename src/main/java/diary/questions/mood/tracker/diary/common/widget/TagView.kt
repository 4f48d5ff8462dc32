/*
 * Shows the title of a Tags value in an inflated layout and refreshes the text whenever tag_2 is
 * set.
 */
package diary.questions.mood.tracker.diary.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import diary.questions.mood.tracker.base.model.Tags
import diary.questions.mood.tracker.databinding.LayoutTagBinding

class TagView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  val binding = LayoutTagBinding.inflate(LayoutInflater.from(context), this, true)

  var tag_2: Tags? = null
    set(value) {
      field = value
      // A null tag or a null title shows empty text.
      binding.title.text = tag_2?.title.orEmpty()
    }

  /**
   * This overloads View.setTag rather than overriding it, so the View's own tag object is not
   * touched.
   */
  fun setTag(tag: Tags?) {
    tag_2 = tag
  }
}
