/*
 * A month navigation header that shows the month held in the shared CurrentDate.date. Its left and
 * right arrows move that date by one month, retitle the header and then call callback.
 * Construction and initCalendar both reset the shared date to today. They also record today's
 * year, so the title shows a year only for months in another year. The month names are built
 * before the binding is inflated and are indexed by a 1-based month minus one.
 */
package diary.questions.mood.tracker.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.prolificinteractive.materialcalendarview.CalendarDay

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.MyDateFormat
import diary.questions.mood.tracker.base.MyDateFormatSymbols
import diary.questions.mood.tracker.base.utils.CalendarUtils
import diary.questions.mood.tracker.calendar.utils.CurrentDate
import diary.questions.mood.tracker.databinding.LayoutMainDateChooserBinding

import java.util.Date

class MainDateChooser @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleRes) {

    private var actionColor: Int = 0
    private var titleColor: Int = 0
    /**
     * Declared before binding, so the names exist before init calls setTextNewMonth.
     */
    private val monthTitles: Array<String?> = getMonthTitles()
    private val binding: LayoutMainDateChooserBinding = LayoutMainDateChooserBinding.inflate(
            LayoutInflater.from(context), this, true)
    var callback: (() -> Unit)? = null
    var btnLeft: ImageView? = null
    var btnRight: ImageView? = null
    var textDate: TextView? = null
    var year: Int = 0

    init {
        initAttributes(context, attrs, defStyleRes, 0)

        btnLeft = binding.btnLeft
        btnRight = binding.btnRight
        textDate = binding.textDate

        val todayRDate = CalendarUtils.getTodayRDate()
        // The +1 turns todayRDate's 0-based month into the 1-based month passed to
        // CalendarDay.from here. This matches the date.month - 1 lookup in setTextNewMonth.
        val day = CalendarDay.from(
                todayRDate.year,
                todayRDate.month + 1,
                todayRDate.day)
        // Every new chooser overwrites the shared date with today, whatever month was selected
        // before.
        CurrentDate.date = day
        year = todayRDate.year
        setTextNewMonth(CurrentDate.date)

        btnLeft?.setOnClickListener {
            CurrentDate.dateMonthPrevious()
            setTextNewMonth(CurrentDate.date)
            // The callback runs after CurrentDate and the title are updated, so it sees the new
            // month.
            callback?.invoke()
        }
        btnRight?.setOnClickListener {
            CurrentDate.dateMonthNext()
            setTextNewMonth(CurrentDate.date)
            callback?.invoke()
        }
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        if (attrs != null) {
            context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.DateChooser,
                    defStyleAttr, defStyleRes).apply {
                try {
                    // indices within R.styleable.DateChooser: 1 = title color, 0 = action color
                    titleColor = getInt(1, titleColor)
                    actionColor = getColor(0, actionColor)
                } finally {
                    recycle()
                }
            }
        }
    }

    /**
     * Only lowers the opacity; the click listener stays set. enableAll restores full opacity.
     */
    fun disableLeft() {
        btnLeft?.alpha = 0.2f
    }

    fun disableRight() {
        btnRight?.alpha = 0.2f
    }

    fun enableAll() {
        btnLeft?.alpha = 1f
        btnRight?.alpha = 1f
    }

    /**
     * The short-month array is used only for its size and as storage. Each entry is replaced by
     * the capitalized standalone month name (LLLL). The deprecated Date constructor counts years
     * from 1900 and months from 0, so Date(118, i, 1) is the first of month i; only the month
     * matters.
     */
    fun getMonthTitles(): Array<String?> {
        val monthTitles = MyDateFormatSymbols.getSymbols().getShortMonths()!!
        val size = monthTitles.size
        for (i in 0 until size) {
            val name: String? = monthTitles[i]
            monthTitles[i] = MyDateFormat.format("LLLL", Date(118, i, 1)).toString().capitalize()
        }

        return monthTitles
    }

    /**
     * Resets the shared date and year to today, like init, but does not call callback.
     */
    public fun initCalendar() {
        val todayRDate = CalendarUtils.getTodayRDate()
        val day = CalendarDay.from(
                todayRDate.year,
                todayRDate.month + 1,
                todayRDate.day)
        CurrentDate.date = day
        year = todayRDate.year
        setTextNewMonth(CurrentDate.date)
    }

    public fun setTextNewMonth(date: CalendarDay) {
        // If year is 2024 and the date is March 2025, the title is a space, monthTitles[2], a
        // space, 2025 and a space. In 2024 it would be only the padded month name.
        val title = if (year != date.year) {
            " " + monthTitles[date.month - 1] + " " + date.year + " "
        } else {
            " " + monthTitles[date.month - 1] + " "
        }
        textDate?.text = title
    }

}
