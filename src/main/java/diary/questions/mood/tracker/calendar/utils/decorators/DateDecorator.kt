/*
 * Marks a set of calendar days with a span chosen by two flags. Days copied into a HashSet are
 * matched in shouldDecorate. decorate adds DateSpan when question and diary are both true,
 * DateQuestionSpan when only question is true, and DateDiarySpan otherwise, which includes both
 * flags being false.
 */
package diary.questions.mood.tracker.calendar.utils.decorators

import android.content.Context

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import diary.questions.mood.tracker.R

import java.util.HashSet

class DateDecorator(
    private val context: Context,
    private val question: Boolean,
    private val diary: Boolean,
    dates: Collection<CalendarDay>
) : DayViewDecorator {

    /**
     * The copy gives constant-time lookups and keeps later changes to the caller's collection out.
     */
    private val dates: HashSet<CalendarDay> = HashSet(dates)
    override fun shouldDecorate(day: CalendarDay): Boolean = dates.contains(day)

    override fun decorate(view: DayViewFacade) {
        if (question && diary) view.addSpan(
            DateSpan(
                context.resources.getDimension(R.dimen.decorator_radius),
                context
            )
        )
        else if (question) view.addSpan(
            DateQuestionSpan(
                context.resources.getDimension(R.dimen.decorator_radius),
                context
            )
        )
        else view.addSpan(
            DateDiarySpan(
                context.resources.getDimension(R.dimen.decorator_radius),
                context
            )
        )

    }
}
