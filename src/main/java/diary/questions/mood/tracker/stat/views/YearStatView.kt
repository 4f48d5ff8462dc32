/*
 * Draws a twelve-bar chart of the average mood for each month of a year. setData averages each
 * date's integer scores, then averages the dates within each month, and writes the result into a
 * twelve-slot array. Months with no data keep a small default value, so they still show a stub
 * bar. initChart runs once from init and fixes the axes. setBottomChart then wraps the bars in
 * BarData, applies it and animates it. An empty map dims the chart, disables touch and shows the
 * placeholder text.
 */
package diary.questions.mood.tracker.stat.views

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.MyCalendar
import diary.questions.mood.tracker.base.MyDateFormatSymbols
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.getAttrColor
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.model.Mood
import diary.questions.mood.tracker.base.model.RDate
import diary.questions.mood.tracker.databinding.LayoutStatYearViewBinding
import java.util.Calendar
import java.util.Date
import java.util.SortedMap

class YearStatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(
    context,
    attrs
) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view. It is
     * declared above init because initChart reads it.
     */
    val binding = LayoutStatYearViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Labels for the x axis, indexed by bar position 0 to 11.
     */
    private val months = MyDateFormatSymbols.getSymbols().shortMonths

    init {
        initChart()
    }

    /**
     * Twelve slots, one per Calendar.MONTH index from 0 to 11, each starting at DEFAULT_AVG.
     */
    private fun getInitArray(): FloatArray {
        return floatArrayOf(DEFAULT_AVG, DEFAULT_AVG, DEFAULT_AVG, DEFAULT_AVG, DEFAULT_AVG,
            DEFAULT_AVG, DEFAULT_AVG, DEFAULT_AVG, DEFAULT_AVG, DEFAULT_AVG, DEFAULT_AVG, DEFAULT_AVG)
    }

    private fun initChart() {
        binding.chart?.setNoDataText("")
        binding.chart?.setNoDataTextColor(context.getAttrColor(R.attr.darkBack, R.color.darkBack))
        try {
            binding.chart?.setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.fira_sans_book))
        } catch (e: Resources.NotFoundException) {
        }
        binding.chart?.setFitBars(true)
        binding.chart?.setDoubleTapToZoomEnabled(false)
        binding.chart?.apply {
            axisLeft?.apply {
                setDrawLabels(false)
                setDrawAxisLine(false)
                granularity = 1.0f
                axisMinimum = 0.0f
                axisMaximum = 4.999999f
                gridLineWidth = 1.2f
                gridColor = context.getAttrColor(R.attr.statGrid, R.color.statGrid)
            }
            xAxis?.apply {
                setDrawAxisLine(false)
                setDrawGridLines(false)
                // The label is months at the truncated x value, so bar 0 gets the first short
                // month name.
                valueFormatter = IAxisValueFormatter { value, axis -> months[value.toInt()] }
                yOffset = 0f
                granularity = 1f
                // Half a slot of padding on each side keeps the 0.9-wide bars at x = 0 and x = 11
                // (spanning -0.45 to 11.45) inside the axis.
                axisMinimum = -0.5f
                axisMaximum = 11.5f
                position = XAxis.XAxisPosition.BOTTOM
                textSize = 10f
                typeface = ResourcesCompat.getFont(context, R.font.fira_sans_medium)
                textColor = context.getAttrColor(R.attr.statText, R.color.statText)
                gridLineWidth = 1.2f
                gridColor = context.getAttrColor(R.attr.statGrid, R.color.statGrid)
            }
            // Capping the Y scale at 1 means pinch zoom can only stretch horizontally.
            viewPortHandler.setMaximumScaleY(1f)
            setPinchZoom(true)
            axisRight.isEnabled = false
            setDrawBorders(false)
            description.isEnabled = false
            legend.isEnabled = false
        }
    }

    private fun setBottomChart(set: BarDataSet) {
        binding.chart?.invalidate()
        set.setDrawValues(false)
        set.barBorderWidth = 1.5f
        val data = BarData(set)
        data.barWidth = 0.9f
        binding.chart?.setData(data)
        binding.chart.animateXY(1000, 1000)
    }

    fun highlightValues() {
        // Passing null clears any highlighted bar.
        binding.chart.highlightValues(null)
    }

    fun setData(map: SortedMap<RDate, ArrayList<Int>>) {
        if (map.isEmpty()) {
            binding.holderText.show()
            binding.chart?.setTouchEnabled(false)
            binding.chart?.alpha = 0.3f
        } else {
            binding.chart?.setTouchEnabled(true)
            binding.chart?.alpha = 1f
            binding.holderText.gone()
        }
        val barArray = ArrayList<BarEntry>()
        val colorList = ArrayList<Int>()
        // The loop needs all dates of one month to sit next to each other, because a change of
        // month is what closes out the previous month.
        val keys = map.keys.sortedBy { it.toMask() }
        // With no keys, prevMonth starts at today's month, and the final write sets that slot to
        // DEFAULT_AVG because totalValue is still 0.
        val currentMonth = if (keys.isEmpty()) {
            val cal = MyCalendar.getInstance()
            cal.time = Date(System.currentTimeMillis())
            cal.get(Calendar.MONTH)
        } else keys.first().month
        var prevMonth: Int = currentMonth
        var totalValue = 0f
        var howMany = 0
        // Average mood per month; months without data keep DEFAULT_AVG
        val initArray = getInitArray()
        for (rDate in keys) {
            val currMonth = rDate.month
            if (currMonth != prevMonth) {
                // Example: two March dates averaging 3 and 4 give 7 / 2 = 3.5 in slot 2. A month
                // whose total is 0 gets DEFAULT_AVG instead.
                initArray[prevMonth] = if (totalValue > 0f) totalValue / howMany else DEFAULT_AVG
                prevMonth = currMonth
                totalValue = 0f
                howMany = 0
            }
            var average = 0f
            // A date with a null or empty list adds 0 but still counts in howMany, so averages of
            // 4 and 0 give a month value of 2.
            if (map[rDate] != null && map[rDate]?.isNotEmpty() == true) {
                var sum = 0f
                map[rDate]?.forEach { sum += it.toFloat() }
                average = sum / (map[rDate]?.size?.toFloat() ?: 1f)
            }
            totalValue += average
            howMany++
        }
        // The loop only writes a slot on a change of month, so the last month is written here.
        initArray[prevMonth] = if (totalValue > 0f) totalValue / howMany else DEFAULT_AVG
        initArray.forEachIndexed { index, fl ->
            barArray.add(
                BarEntry(
                    index.toFloat(), fl
                )
            )
            // Values under 1, including DEFAULT_AVG, get the empty-mood colour. The rest get the
            // colour of Mood.moodOfPoint.
            colorList.add(
                if (fl < 1f) {
                    context.getAttrColor(R.attr.moodEmpty, R.color.moodEmpty)
                } else {
                    ContextCompat.getColor(context, Mood.moodOfPoint(fl).color)
                }
            )
        }

        if (barArray.isEmpty()) return
        val set = BarDataSet(barArray, "")
        set.setColors(colorList)
        setBottomChart(set)
    }

    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener) {
        binding.chart.setOnChartValueSelectedListener(listener)
    }

    companion object {
        /**
         * This sits below the colour threshold of 1, so months without data draw as short bars in
         * the empty colour.
         */
        private const val DEFAULT_AVG = 0.2f
    }
}
