/*
 * Intercepts finger-up touches on a TextView and maps the point to a character offset. It passes
 * the URL-decoded address of a link span found there to onLinkClick and consumes the event. Other
 * events, and touches that miss every link, go to LinkMovementMethod unchanged.
 */
package diary.questions.mood.tracker.base.utils

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import java.net.URLDecoder

abstract class TextViewLinkHandler : LinkMovementMethod() {

    abstract fun onLinkClick(url: String)

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event)
        }
        var x = event.x.toInt()
        var y = event.y.toInt()

        // Subtracting padding and adding scroll converts view coordinates to layout coordinates,
        // so padded or scrolled text resolves to the tapped line.
        x -= widget.totalPaddingLeft
        y -= widget.totalPaddingTop

        x += widget.scrollX
        y += widget.scrollY

        val layout: Layout = widget.layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())

        val links = buffer.getSpans(off, off, URLSpan::class.java)
        if (links.isNotEmpty()) {
            // Only the first span at the offset is used, and percent-escapes are decoded as UTF-8.
            val url = URLDecoder.decode(links[0].url, "UTF-8")
            onLinkClick(url)
            return true
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
