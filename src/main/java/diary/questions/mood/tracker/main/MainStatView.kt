/*
 * Shows a weekly statistics panel whose title spans the current week, from its first day to its
 * last. setData rebuilds that title from the system clock each time, then hands the map to the
 * monthStat child. The title's day and month order depends on the stored language setting.
 */
package diary.questions.mood.tracker.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.MyCalendar
import diary.questions.mood.tracker.base.MyDateFormat
import diary.questions.mood.tracker.base.model.RDate
import diary.questions.mood.tracker.databinding.LayoutMainStatBinding
import java.util.ArrayList
import java.util.Calendar
import java.util.SortedMap

class MainStatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated straight into this ConstraintLayout, which becomes its parent.
     */
    private val binding: LayoutMainStatBinding =
        LayoutMainStatBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setTitle() {
        val cal = MyCalendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()
        var today = cal[Calendar.DAY_OF_WEEK]
        // Renumbers the days so Monday is 1 and Sunday is 7 when weeks start on Monday.
        if (cal.firstDayOfWeek == Calendar.MONDAY) {
            today = if (today == Calendar.SUNDAY) 7
            else today - 1
        }
        // Gives the number of days left until the week's last day, so a Wednesday with Monday
        // first (today 3) gives 4.
        val incrementOfMonday = Calendar.SATURDAY - today
        // Steps back to the first day of the week, for example 2 days from that Wednesday.
        cal.add(Calendar.DATE, -(today - 1))
        val languageLocaleAlways = App.preferences().languageLocaleAlways
        val start = if(languageLocaleAlways == "ru") {
            MyDateFormat.format("dd MMM", cal.time).toString()
        } else {
            MyDateFormat.format("MMM dd", cal.time).toString()
        }
        // The calendar is reset to now because the previous step moved it.
        cal.timeInMillis = System.currentTimeMillis()
        cal.add(Calendar.DATE, incrementOfMonday)
        val end = if(languageLocaleAlways == "ru") {
            MyDateFormat.format(" - dd MMM, yyyy", cal.time).toString()
        } else {
            MyDateFormat.format(" - MMM dd, yyyy", cal.time).toString()
        }

        binding.title.text = "$start$end"
    }

    /**
     * The title is refreshed on every call, so it follows the current week.
     */
    fun setData(dataMap: SortedMap<RDate, ArrayList<Int>>) {
        setTitle()
        binding.monthStat.setData(dataMap)
    }
}
