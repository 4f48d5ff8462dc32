// Stand-in for com.prolificinteractive.materialcalendarview.DayViewDecorator (Material Calendar
// View 2.x, not served here): decides which days to decorate and how.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {

    /** Whether decorate should be applied to day. */
    boolean shouldDecorate(CalendarDay day);

    /** Adds the decoration to the facade of a day for which shouldDecorate returned true. */
    void decorate(DayViewFacade view);
}
