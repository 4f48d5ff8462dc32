/*
 * Draws two filled circles of the given radius at the top of a calendar day's line: a
 * diary-colored circle, with a decorator-colored circle to its left. The paint's color is saved
 * first and restored afterwards, so other drawing is unaffected.
 */
package diary.questions.mood.tracker.calendar.utils.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.getAttrColor

class DateSpan(
    private val radius: Float,
    private val context: Context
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
        paint.color =
            context.getAttrColor(R.attr.calendarDiaryDecorator, R.color.calendarDiaryDecorator)
        // Circle centres are placed from left + right, not from the midpoint; with left 0, right
        // 100 and radius 4, the circles sit at x 94 and 89.6.
        canvas.drawCircle(
            (left + right).toFloat() - radius * 1.5f,
            top.toFloat(),
            radius,
            paint
        )
        paint.color = context.getAttrColor(R.attr.calendarDecorator, R.color.calendarDecorator)
        canvas.drawCircle(
            (left + right).toFloat() - radius * 2.6f,
            top.toFloat(),
            radius,
            paint
        )
        paint.color = oldColor
    }
}
