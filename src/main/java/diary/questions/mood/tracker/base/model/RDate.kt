/*
 * RDate is a plain day/month/year value with a zero-based month, as read from java.util.Calendar,
 * and converts to and from Date, Calendar and a packed Long. toMask packs it as year*10000 +
 * month*100 + day. compareTo and the Long constructor both depend on that layout, so ordering runs
 * by year, then month, then day. The companion doubles as the Parcelable creator and also supplies
 * today's date and the current week as a closed range. Day and month shifts go through Calendar,
 * which normalises rollovers.
 */
package diary.questions.mood.tracker.base.model

import android.os.Parcel
import android.os.Parcelable
import diary.questions.mood.tracker.base.MyCalendar
import java.util.Calendar
import java.util.Date

data class RDate(var day: Int, var month: Int, var year: Int) : Parcelable, Comparable<RDate> {
    constructor(date: Date) : this(0, 0, 0) {
        val cdate = Calendar.getInstance()
        cdate.time = date
        this.year = cdate.get(Calendar.YEAR)
        this.month = cdate.get(Calendar.MONTH)
        this.day = cdate.get(Calendar.DAY_OF_MONTH)
    }

    constructor(cal: Calendar): this(0, 0, 0) {
        this.year = cal.get(Calendar.YEAR)
        this.month = cal.get(Calendar.MONTH)
        this.day = cal.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Inverse of toMask: a mask of 1230507 gives year 123, remainder 507, month 5 and day 7.
     */
    constructor(date: Long): this(0, 0, 0) {
        val zeros = 10000L
        this.year = (date / zeros).toInt()
        val others = (date % zeros).toInt()
        this.month = others / 100
        this.day = others % 100
    }

    /**
     * Reads day, month and year in the same order that writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt())

    companion object CREATOR: Parcelable.Creator<RDate> {
        fun checkWeek(date: RDate): Boolean = getWeekRange().contains(date)

        override fun createFromParcel(parcel: Parcel): RDate = RDate(parcel)

        // Both ends come from a week index i (1..7): the end is today plus 7 - i days, and the
        // start is today minus i - 1 days. With a Monday-start week on a Wednesday, i is 3, so the
        // range runs from two days back to four days ahead. Any first day other than Monday is
        // handled as a Sunday start.
        fun getWeekRange(): ClosedRange<RDate> {
            val calendar = MyCalendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            var firstDayOfWeek = calendar.firstDayOfWeek
            val currentDate = calendar.get(Calendar.DAY_OF_WEEK)
            // Day index within the week, starting at 1
            if (firstDayOfWeek == Calendar.MONDAY) {
                firstDayOfWeek = if (currentDate == Calendar.SUNDAY) {
                    7
                } else {
                    currentDate - 1
                }
            } else {
                firstDayOfWeek = currentDate
            }
            val diffStart = firstDayOfWeek - 1
            calendar.add(Calendar.DAY_OF_MONTH, Calendar.SATURDAY - firstDayOfWeek)
            val rDate2 = RDate(calendar)
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.add(Calendar.DAY_OF_MONTH, -diffStart)
            val rDate1 = RDate(calendar)
            return rDate1..rDate2
        }

        override fun newArray(size: Int): Array<RDate?> = arrayOfNulls(size)

        fun now(): RDate = RDate(Date(System.currentTimeMillis()))
    }

    /**
     * Masks compare chronologically because month (0-11) and day (1-31) each fit below 100.
     */
    override fun compareTo(other: RDate): Int {
        return if (this.toMask() > other.toMask()) 1 else if (this.toMask() < other.toMask()) -1 else 0
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        parcel.writeInt(month)
        parcel.writeInt(year)
    }

    fun toMask(): Long = day + 100L * month + 10000L * year

    fun toDate(): Date = toCalendar().time

    /**
     * Calendar.add rolls over, so day 31 of month 0 offset by 1 becomes day 1 of month 1. Only the
     * date fields are read back, so the time of day does not matter.
     */
    fun offset(count: Int): RDate {
        val cal = Calendar.getInstance()
        cal.set(year, month, day)
        cal.add(Calendar.DAY_OF_MONTH, count)
        return RDate(cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.MONTH), cal.get(Calendar.YEAR))
    }

    /**
     * Calendar.add on MONTH pins an overflowing day to the new month's last day, so day 31 of
     * month 0 moved by one month lands on the last day of month 1.
     */
    fun offsetMonth(count: Int): RDate {
        val cal = Calendar.getInstance()
        cal.set(year, month, day)
        cal.add(Calendar.MONTH, count)
        return RDate(cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.MONTH), cal.get(Calendar.YEAR))
    }

    fun toCalendar(): Calendar {
        val cal = MyCalendar.getInstance()
        cal.set(year, month, day, 0, 0, 0)
        return cal
    }

    fun toCalendarMax(): Calendar {
        val cal = toCalendar()
        cal.set(Calendar.SECOND, 59)
        cal.set(Calendar.HOUR_OF_DAY, 23)
        cal.set(Calendar.MINUTE, 59)
        cal.set(Calendar.MILLISECOND, 999)
        return cal
    }

    /**
     * toCalendar's set call leaves MILLISECOND untouched, so this clears it explicitly.
     * toCalendarMax instead pins 23:59:59.999 as an inclusive upper bound.
     */
    fun toCalendarMin(): Calendar {
        val cal = toCalendar()
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal
    }

    fun toDateMax(): Date = Date(toCalendarMax().timeInMillis)

    fun toDateMin(): Date = Date(toCalendarMin().timeInMillis)
}
