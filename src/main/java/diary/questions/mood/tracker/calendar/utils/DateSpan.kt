/*
 * Draws a circle behind a day's text in its own color, or in the paint's color when color is 0.
 */
package diary.questions.mood.tracker.calendar.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

class DateSpan(private val radius: Float, private val color: Int) : LineBackgroundSpan {

    override fun drawBackground(canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int, charSequence: CharSequence, start: Int, end: Int, lineNum: Int) {
        val oldColor = paint.color
        if (color != 0) {
            paint.color = color
        }
        // For example, left 0, right 100 and radius 5 put the circle's center at (90, 5).
        canvas.drawCircle((left + right - 2 * radius), top + radius, radius, paint)
        // Restores the shared Paint's color for later drawing.
        paint.color = oldColor
    }
}
