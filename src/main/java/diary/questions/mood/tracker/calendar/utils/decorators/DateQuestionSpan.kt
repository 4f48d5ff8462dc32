package diary.questions.mood.tracker.calendar.utils.decorators

import android.content.Context

import diary.questions.mood.tracker.R

/**
 * One dot at the top right of the day, the question colour of the two-dot DateSpan.
 */
class DateQuestionSpan(radius: Float, context: Context) :
    DateDotSpan(radius, context, R.attr.calendarDecorator, R.color.calendarDecorator)
