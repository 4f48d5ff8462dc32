package diary.questions.mood.tracker.calendar.utils

import com.prolificinteractive.materialcalendarview.CalendarDay
import diary.questions.mood.tracker.base.model.RDate
import java.util.Calendar
import java.util.Date

/**
 * The date chosen on the calendar, cloud and stat screens, shared between them. Its month is
 * 1-based like CalendarDay (1..12), while RDate months are 0-based.
 */
object CurrentDate {

    var date: CalendarDay = CalendarDay.today()

    var day: Int
        get() = date.day
        set(value) {
            date = from(date.year, date.month, value)
        }

    var month: Int
        get() = date.month
        set(value) {
            date = from(date.year, value, date.day)
        }

    var year: Int
        get() = date.year
        set(value) {
            date = from(value, date.month, date.day)
        }

    @get:JvmName("timeDate")
    val timeDate: RDate
        get() = getTimeDate(date)

    fun getTimeDate(): RDate = getTimeDate(date)

    fun getTimeDate(day: CalendarDay): RDate = RDate(day.day, day.month - 1, day.year)

    /**
     * The start (00:00) of the day.
     */
    fun getTimeOldDate(day: CalendarDay): Date = getTimeDate(day).toDateMin()

    fun getTimeOldDateNullable(day: CalendarDay?): Date? = day?.let { getTimeOldDate(it) }

    fun dateMonthPrevious() {
        date = offsetMonth(-1)
    }

    fun dateMonthNext() {
        date = offsetMonth(1)
    }

    private fun offsetMonth(count: Int): CalendarDay {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(date.year, date.month - 1, 1)
        calendar.add(Calendar.MONTH, count)
        return from(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, date.day)
    }

    /**
     * A day past the end of the month is cut to its last day, so 31 moved to February gives 28
     * or 29.
     */
    private fun from(year: Int, month: Int, day: Int): CalendarDay {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        val last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return CalendarDay.from(year, month, day.coerceIn(1, last))
    }
}
