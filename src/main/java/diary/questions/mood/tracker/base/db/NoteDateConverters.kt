package diary.questions.mood.tracker.base.db

import androidx.room.TypeConverter

import java.util.Date

class NoteDateConverters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        // Plain epoch milliseconds with no offset, unlike DateConverters.
        return if (value != null) Date(value) else null
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        // A null date is stored as a null timestamp.
        return date?.time
    }

}
