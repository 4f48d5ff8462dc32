/*
 * Formats timestamps as locale-aware strings and computes local day boundaries from the device
 * time-zone offset. getTimeOffset turns the "Z" zone text into milliseconds. getDayStartDate,
 * getDateOffset and isAutoDate add that offset and take the remainder of a day to find local
 * midnight. Day starts are shifted by DATE_SAFER. When the app language preference contains "ko",
 * year-first patterns are used. The gmt preference feeds timeout().
 */
package diary.questions.mood.tracker.base.utils

import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.MyCalendar
import diary.questions.mood.tracker.base.MyDateFormat
import diary.questions.mood.tracker.base.model.RDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object CalendarUtils {

    /**
     * Mutable day-first pattern, read by getDateReserved and getMergedReserverd.
     */
    var slash = "dd/MM/yyyy"

    const val koreanSlash = "yyyy/MM/dd"

    const val defaultSlash = "dd/MM/yyyy"

    const val DAY_MILLISECONDS = 24*60*60*1000

    const val HOUR_MILLISECONDS = 60*60*1000

    const val MINUTES_MILLISECONDS = 60*1000

    const val DATE_SAFER = 1000

    fun getDBTimeOffset(dbTime: Long): Long {
        // Time of day in UTC. Example: 21:00 gives hour 21, so the result is +3h. 05:30 gives -5h
        // minus 30 minutes. Minute values other than 30 add nothing.
        val daily = dbTime % DAY_MILLISECONDS
        val hour = daily / HOUR_MILLISECONDS
        val minute = daily % HOUR_MILLISECONDS / MINUTES_MILLISECONDS
        val additional = if (minute == 30L) 30 * MINUTES_MILLISECONDS.toLong() else 0L
        return if (hour > 12) {
            (24 - hour) * HOUR_MILLISECONDS - additional
        } else {
            (-hour) * HOUR_MILLISECONDS - additional
        }
    }

    fun getDateOffset(index: Long, dbTime: Long): Date {
        // Local midnight of dbTime's day, moved by timeout(), plus one second, plus index whole
        // days. The offset used is the one in effect now, not the one at dbTime.
        return Date(dbTime - (getTimeOffset(System.currentTimeMillis()) + dbTime) % DAY_MILLISECONDS + timeout() + 1000 + index * DAY_MILLISECONDS)
    }

    fun getDateReserved(time: Long): String {
        if (time == 0L) return ""
        val locale = getLocale().language
        val isKorean = locale.contains("ko")
        if (isKorean) return MyDateFormat.format(koreanSlash, time).toString()
        return MyDateFormat.format(slash, time).toString()
    }

    fun getDayStartDate(time: Long): Date {
        // Example: with offset +3h and a time at local 02:00, the remainder is 2h, so subtracting
        // it gives local midnight, then DATE_SAFER adds one second. This assumes time plus offset
        // is not negative, since % keeps the sign.
        return Date(time - (getTimeOffset(System.currentTimeMillis()) + time) % DAY_MILLISECONDS + DATE_SAFER)
    }

    fun getDiaryDate(time: Long): String {
        val locale = getLocale().language
        val isKorean = locale.contains("ko")
        val dateFormat = if (isKorean) "yyyy/MMMM/d" else "d MMMM, yyyy"
        // Times that isAutoDate treats as a bare day are shown without HH:mm.
        return if (isAutoDate(time)) MyDateFormat.format(dateFormat, time).toString()
        else MyDateFormat.format("$dateFormat, HH:mm", time).toString()
    }

    fun getFirstDay(date: Date, dayBack: Int): RDate {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DATE, -dayBack)
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DATE]
        // The month comes from Calendar.MONTH, so it is zero-based.
        return RDate(day, month, year)
    }

    fun getLocale(): Locale {
        val appLanguage = App.preferences().languageLocale
        // An empty preference falls back to the device locale.
        return if (appLanguage != "") Locale(appLanguage) else Locale.getDefault()
    }

    fun getLocaleFormat(): SimpleDateFormat {
        val locale = getLocale()
        val isKorean = locale.language.contains("ko")
        val format = if (isKorean) "yyyy/MMMM/dd" else "dd MMMM, yyyy"
        return SimpleDateFormat(format, locale)
    }

    fun getMergedReserverd(time: Long): String {
        if (time == 0L) return ""
        val locale = getLocale().language
        val isKorean = locale.contains("ko")
        return if (isKorean) MyDateFormat.format("yyyy/MM/dd HH:mm", time).toString()
        else MyDateFormat.format("$slash HH:mm", time).toString()
    }

    fun getMusicTime(timeInMillis: Long): String {
        val secondsTotal = timeInMillis / 1000
        val minutesTotal = secondsTotal / 60
        val seconds = secondsTotal % 60
        // Hours are dropped. Example: 3,725,000 ms is 3725 s, which is 62 minutes and 5 seconds,
        // giving "02:05".
        val minutes = minutesTotal % 60
        val minutesString = minutes.toString().padStart(2, '0')
        val secondsString = seconds.toString().padStart(2, '0')
        return "$minutesString:$secondsString"
    }

    fun getSearchDate(start: Long, end: Long): String {
        val locale = getLocale().language
        val isKorean = locale.contains("ko")
        val dateFormat = if (isKorean) "yyyy/MMMM/d" else "d MMMM, yyyy"
        val startDate = MyDateFormat.format(dateFormat, start)
        val endDate = MyDateFormat.format(dateFormat, end)
        return "$startDate - $endDate"
    }

    // Parses the "+HHMM" zone offset into milliseconds
    fun getTimeOffset(dbTime: Long): Long {
        val dnt: String = SimpleDateFormat("Z", Locale.getDefault()).format(dbTime)
        // Only the "+HHMM" shape is parsed, and any other length yields 0. Example: "+0530" gives
        // 330 minutes, which is 19,800,000 ms.
        return if (dnt.length == 5) {
            val dntSign = dnt[0]
            var time = (dnt[1] - '0') * 10 * 60
            time += (dnt[2] - '0') * 60
            time += (dnt[3] - '0') * 10
            time += dnt[4] - '0'
            if (dntSign == '-') time = -time
            time * MINUTES_MILLISECONDS.toLong()
        } else 0
    }

    fun getTimeReserved(time: Long): String {
        if (time == 0L) return ""
        return MyDateFormat.format("HH:mm", time).toString()
    }

    fun getTimeString(time: Int): String {
        // time counts minutes since midnight. Example: 125 gives hour 2 and minute 5.
        return getTimeString(time / 60, time % 60)
    }

    fun getTimeString(hour: Int, minute: Int): String {
        val calendar = MyCalendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        val date = calendar.time
        return MyDateFormat.format("HH:mm", date).toString()
    }

    fun getTodayRDate(): RDate {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DATE]
        return RDate(day, month, year)
    }

    fun isAutoDate(dbDate: Long): Boolean {
        val backTime = getTimeOffset(System.currentTimeMillis()) + dbDate
        // True when dbDate is exactly local midnight, or local midnight plus the one second that
        // DATE_SAFER and getDateOffset add.
        if (backTime % DAY_MILLISECONDS == 0L) return true
        val plusTime = dbDate + getTimeOffset(System.currentTimeMillis()) - 1000
        return plusTime % DAY_MILLISECONDS == 0L
    }

    fun timeout(): Long {
        val prefGmt = App.preferences().gmt
        // A gmt of -1 means no stored zone, so there is no correction.
        if (prefGmt == -1L) return 0
        val time = System.currentTimeMillis()
        val dbTimeout = getTimeOffset(time)
        return dbTimeout - prefGmt
    }
}
