// Stand-in for com.prolificinteractive.materialcalendarview.CalendarDay (Material Calendar View
// 2.x, not served here): a calendar date with a 1-based month (1 = January).
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

import java.util.Calendar;

/**
 * Holds the date as three plain ints with no LocalDate behind it, so the library's getDate,
 * isBefore, isAfter and isInRange are not offered.
 */
public final class CalendarDay {

    private final int year;
    private final int month;
    private final int day;

    private CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** The date year-month-day, month 1..12; a date that does not exist is refused. */
    @NonNull
    public static CalendarDay from(int year, int month, int day) {
        if (month < 1 || month > 12 || day < 1 || day > lengthOfMonth(year, month)) {
            // An impossible date such as 2023-2-30 throws IllegalArgumentException here, where the
            // library, building a LocalDate, throws DateTimeException.
            throw new IllegalArgumentException(
                    "Invalid date: " + year + "-" + month + "-" + day);
        }
        return new CalendarDay(year, month, day);
    }

    /** Today in the default time zone. */
    @NonNull
    public static CalendarDay today() {
        Calendar calendar = Calendar.getInstance();
        return new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    static int lengthOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public int getYear() {
        return year;
    }

    /** 1..12. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay other = (CalendarDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @NonNull
    @Override
    public String toString() {
        return "CalendarDay{" + year + "-" + month + "-" + day + "}";
    }
}
