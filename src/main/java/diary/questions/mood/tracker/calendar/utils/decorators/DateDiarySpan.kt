package diary.questions.mood.tracker.calendar.utils.decorators

import android.content.Context

import diary.questions.mood.tracker.R

/**
 * One dot at the top right of the day, the diary colour of the two-dot DateSpan.
 */
class DateDiarySpan(radius: Float, context: Context) :
    DateDotSpan(radius, context, R.attr.calendarDiaryDecorator, R.color.calendarDiaryDecorator)
