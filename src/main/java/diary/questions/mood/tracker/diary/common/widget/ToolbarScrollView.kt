/*
 * A scroll view that tints a toolbar black as its content scrolls. Each addObserver call registers
 * one more scroll listener.
 */
package diary.questions.mood.tracker.diary.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.lordevio.ui.base.extensions.getDisplayHeight
import diary.questions.mood.tracker.R

class ToolbarScrollView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

  // Darkens the toolbar background in proportion to the scrolled fraction of the content
  fun addObserver(toolbar: ConstraintLayout?) {
    viewTreeObserver.addOnScrollChangedListener {
      // Example: scrollY 100 over child height 2000 minus display 1600 plus a 56 action bar gives
      // d of about 0.219, which makes alpha 55.
      val d =
        scrollY / (getChildAt(0).height -
            (context?.getDisplayHeight() ?: 0) +
            resources.getDimension(R.dimen.diary_action_bar)
            )
      // Past 0.25 the color is no longer updated, so alpha stops near 63.
      if (d in 0.0..0.25) {
        toolbar?.setBackgroundColor(Color.argb((d * 255).toInt(), 0, 0, 0))
      }
    }
  }
}
