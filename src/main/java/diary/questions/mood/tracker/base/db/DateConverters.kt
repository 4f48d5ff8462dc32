/*
 * Room converters that store a Date as a Long shifted by CalendarUtils.timeout() and an RDate as
 * its toMask() Long. Reading subtracts the same offset that writing adds, so a Date reads back
 * unchanged.
 */
package diary.questions.mood.tracker.base.db

import androidx.room.TypeConverter

import diary.questions.mood.tracker.base.model.RDate
import diary.questions.mood.tracker.base.utils.CalendarUtils

import java.util.Date

class DateConverters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return if (value != null) Date(value - CalendarUtils.timeout()) else null
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        // A null date is stored as a null timestamp.
        return date?.time?.plus(CalendarUtils.timeout())
    }

    @TypeConverter
    fun rDateFromLong(value: Long?): RDate {
        // The !! throws a NullPointerException when the stored column value is null.
        return RDate(value!!)
    }

    @TypeConverter
    fun rDateToLong(rDate: RDate?): Long? {
        return rDate?.toMask()
    }


}
