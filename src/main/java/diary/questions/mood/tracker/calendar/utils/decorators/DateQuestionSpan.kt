package diary.questions.mood.tracker.calendar.utils.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.getAttrColor

/**
 * One dot at the top right of the day, the question colour of the two-dot DateSpan.
 */
class DateQuestionSpan(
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
        paint.color = context.getAttrColor(R.attr.calendarDecorator, R.color.calendarDecorator)
        canvas.drawCircle(
            (left + right).toFloat() - radius * 1.5f,
            top.toFloat(),
            radius,
            paint
        )
        paint.color = oldColor
    }
}
