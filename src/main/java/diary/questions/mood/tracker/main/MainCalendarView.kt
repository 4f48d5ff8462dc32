/*
 * Shows today's short weekday, day of month and full month name in three labels. The clock is read
 * once in init. setTime repeats that work, so the labels only change when it is called again.
 */
package diary.questions.mood.tracker.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import diary.questions.mood.tracker.base.MyDateFormat
import diary.questions.mood.tracker.databinding.LayoutMainDateBinding

class MainCalendarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding: LayoutMainDateBinding = LayoutMainDateBinding.inflate(
            LayoutInflater.from(context), this, true)

    init {
        val date = System.currentTimeMillis()
        // d gives the day without padding, MMMM the full month name and EEE the abbreviated
        // weekday.
        val day = MyDateFormat.format("d", date).toString()
        val month = MyDateFormat.format("MMMM", date).toString()
        val week = MyDateFormat.format("EEE", date).toString()

        binding.title.text = week
        binding.titleDay.text = day
        binding.titleMonth.text = month
    }


    /**
     * Same steps as init, so a caller can refresh the labels, for example after midnight.
     */
    fun setTime() {
        val date = System.currentTimeMillis()
        val day = MyDateFormat.format("d", date).toString()
        val month = MyDateFormat.format("MMMM", date).toString()
        val week = MyDateFormat.format("EEE", date).toString()

        binding.title.text = week
        binding.titleDay.text = day
        binding.titleMonth.text = month
    }
}
