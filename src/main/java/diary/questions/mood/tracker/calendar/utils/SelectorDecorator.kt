/*
 * Gives every calendar day the same selection background. shouldDecorate accepts all days, and
 * decorate tints the date_selector drawable with the color getAttrColor returns for calendarSelect
 * before handing it to the day view.
 */
package diary.questions.mood.tracker.calendar.utils

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.extensions.getAttrColor

class SelectorDecorator(private val context: Context) : DayViewDecorator {

    private val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.date_selector)

    override fun shouldDecorate(day: CalendarDay): Boolean = true
    override fun decorate(view: DayViewFacade) {
        // If the drawable could not be loaded, no selection drawable is set.
        drawable?.let {
            it.setTint(context.getAttrColor(R.attr.calendarSelect, R.color.calendarSelect))
            view.setSelectionDrawable(drawable)
        }
    }
}
