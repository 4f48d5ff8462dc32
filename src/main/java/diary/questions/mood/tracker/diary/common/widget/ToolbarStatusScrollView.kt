/*
 * A scroll view that gives a toolbar a new top-to-bottom gradient on every scroll change. The
 * gradient runs from a caller-given color to transparent. Its top alpha grows with scroll
 * progress.
 */
package diary.questions.mood.tracker.diary.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.lordevio.ui.base.extensions.getDisplayHeight

class ToolbarStatusScrollView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

  // Fades a top-to-bottom gradient of the given color onto the toolbar as the content scrolls
  fun addObserver(toolbar: ConstraintLayout?, color: Int) {
    viewTreeObserver.addOnScrollChangedListener {
      // Example: scrollY 150 with child height 2000 and display 1500 gives d of 0.3, so the top
      // alpha is 153.
      var d = scrollY.toFloat() /
          (getChildAt(0).height - (context?.getDisplayHeight() ?: 0))
      if (d < 0) d = -d
      // The 0.4 cap limits alpha to 204 after the doubling below.
      if (d > 0.4) d = 0.4f
      val red = Color.red(color)
      val green = Color.green(color)
      val blue = Color.blue(color)
      val colors = intArrayOf(Color.argb((d * 255 * 2).toInt(), red, green, blue), Color.TRANSPARENT)
      val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
      drawable.cornerRadius = 0f
      toolbar?.background = drawable
    }

  }
}
