/*
 * Marks every day in a fixed set with a DateSpan circle in this decorator's color, its radius read
 * from the decorator_radius dimension.
 */
package diary.questions.mood.tracker.calendar.utils

import android.content.Context
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import diary.questions.mood.tracker.R

class DateDecorator(private val context: Context, private val color: Int, dates: Collection<CalendarDay>) :
        DayViewDecorator {

    /**
     * Copied into a hash set, so later changes to the passed collection are ignored.
     */
    private val dates: HashSet<CalendarDay> = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(DateSpan(context.resources.getDimension(R.dimen.decorator_radius), color))
    }
}
