/*
 * Draws one filled circle on a calendar day as a line background. The colour is resolved from
 * colorAttr and color through getAttrColor on every draw, and the paint's previous colour is put
 * back afterwards.
 */
package diary.questions.mood.tracker.calendar.utils.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

import diary.questions.mood.tracker.base.extensions.getAttrColor

/**
 * One dot at the top right of the day, in a colour of the two-dot DateSpan.
 */
open class DateDotSpan(
    private val radius: Float,
    private val context: Context,
    private val colorAttr: Int,
    private val color: Int
) : LineBackgroundSpan {

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        charSequence: CharSequence,
        start: Int,
        end: Int,
        lineNum: Int
    ) {
        val oldColor = paint.color
        paint.color = context.getAttrColor(colorAttr, color)
        // The centre x is left + right minus 1.5 radii, and y is the line's top: with left 0,
        // right 100 and radius 4 the centre is at 94, so the dot spans 90 to 98.
        canvas.drawCircle(
            (left + right).toFloat() - radius * 1.5f,
            top.toFloat(),
            radius,
            paint
        )
        // The paint is shared with the text drawing, so its colour must be restored or the day
        // number would take the dot colour.
        paint.color = oldColor
    }
}
