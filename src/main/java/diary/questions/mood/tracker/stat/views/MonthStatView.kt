/*
 * Draws a line chart of the average mood score per day, either over a month (x is the day of the
 * month, zoomable and scrollable) or over a week (x is the weekday, fixed at full scale). The mode
 * is read from the XML attribute during construction, and both the chart setup and the placeholder
 * text depend on it. setData turns a sorted map of dates to lists of scores into chart entries,
 * each with a circle color blended from the mood palette. It then hands the entries to
 * setChartData, which applies the styling, the x range, the scroll position and the animation. An
 * empty map gives a dimmed single-point chart with the placeholder text shown.
 */
package diary.questions.mood.tracker.stat.views

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.MyCalendar
import diary.questions.mood.tracker.base.MyDateFormatSymbols
import diary.questions.mood.tracker.base.extensions.getAttrColor
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.model.RDate
import diary.questions.mood.tracker.databinding.LayoutStatMonthViewBinding
import java.util.Calendar
import java.util.SortedMap

class MonthStatView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object{

        enum class ChartMode{
            WEEK, MONTH
        }

        /**
         * Matches enum names case-insensitively by uppercasing the input, so "week" gives WEEK; a
         * null or unknown string falls back to MONTH.
         */
        fun modeFromString(str: String? ) = run {

            val mode = ChartMode.MONTH
            for (item in ChartMode.values()) {
                if (item.name == str?.uppercase()) return item
            }

            mode
        }

    }

    /**
     * The WEEK axis formatter reads this array by Calendar.DAY_OF_WEEK number, not by position
     * from zero.
     */
    private val week = MyDateFormatSymbols.getSymbols().shortWeekdays
    /**
     * When this is 1 (Calendar.SUNDAY), x values equal Calendar.DAY_OF_WEEK. Any other value
     * switches to the Monday-first numbering used both in setData and in the axis formatter.
     */
    private var firstByLocale = 1

    private var chartMode =ChartMode.MONTH

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this runs before
     * binding exists and before the second init block. chartMode must be read here so that
     * initChart and the holder text see the mode set in XML.
     */
    init {
        initAttributes(context, attrs)
    }

    /**
     * For a point in [i, i+1), with i from 1 to 4, this mixes array[i-1] into array[i] by the
     * fractional part. For example, 2.5 is halfway between moodBad and moodNeutral, and 3.67 is
     * two thirds of the way from moodNeutral to moodGood.
     */
    private fun getColor(point: Float): Int {

        val array = intArrayOf(
            context.getAttrColor(R.attr.moodAwful, R.color.moodAwful),
            context.getAttrColor(R.attr.moodBad, R.color.moodBad),
            context.getAttrColor(R.attr.moodNeutral, R.color.moodNeutral),
            context.getAttrColor(R.attr.moodGood, R.color.moodGood),
            context.getAttrColor(R.attr.moodHappy, R.color.moodHappy)
        )

        for (i in 1..4)
            if (point >= i && point < i + 1) return (ArgbEvaluator().evaluate((point % 1), array[i - 1], array[i])
                    as? Int) ?: array[4]

        // A value below 1 or from 5 upward reaches this line and gets the moodHappy color; this
        // includes the 0 that setData gives a day with no scores.
        return array[4]
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // This only runs when the view is inflated with attributes; a view built in code keeps
        // MONTH.
        attrs?.apply {

            val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.MonthStatView, 0, 0
            )

            try {
                chartMode = modeFromString(typedArray.getString(0))
            } finally {
                // Recycling in finally releases the typed array even if reading the attribute
                // throws.
                typedArray.recycle()
            }
        }
    }

    private val binding =
        LayoutStatMonthViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This block uses binding, so it must stay below the binding declaration.
     */
    init {

        val calendar = MyCalendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        firstByLocale = calendar.firstDayOfWeek

        initChart()

        binding.holderText.text = when (chartMode){
            ChartMode.WEEK -> context.getString(R.string.main_stat_text_no_data)
            ChartMode.MONTH -> context.getString(R.string.text_stat_month)
        }
    }

    private fun initChart() {

        binding.chart?.setNoDataText("")
        binding.chart?.setNoDataTextColor(context.getAttrColor(R.attr.darkBack, R.color.darkBack))

        // If the font resource is missing, the empty-data text keeps the chart's default typeface.
        try {
            binding.chart?.setNoDataTextTypeface(
                ResourcesCompat.getFont(
                    context,
                    R.font.fira_sans_book
                )
            )
        } catch (e: Resources.NotFoundException) {
        }

        binding.chart?.apply {

            axisLeft?.apply {

                setDrawLabels(false)
                setDrawAxisLine(false)

                granularity = 1f
                // Scores 1 to 5 fall on whole-number grid lines, and the half unit of padding
                // keeps the top and bottom circles inside the plot.
                axisMinimum = 0.5f
                axisMaximum = 5.5f

                gridLineWidth = 1.2f
                gridColor = context.getAttrColor(R.attr.statGrid, R.color.statGrid)
            }

            xAxis?.apply {

                setDrawAxisLine(false)
                enableGridDashedLine(10f, 10f, 0f)
                granularity = 1f
                // The x maximum is set later in setChartData, once the month length is known.
                axisMinimum = 0.5f
                yOffset = 0f

                // With firstByLocale 1, the x value is the Calendar.DAY_OF_WEEK number. Otherwise
                // x 1 to 6 reads week[x + 1], the Monday to Saturday numbers, and x 7 reads
                // week[1], Sunday, matching the numbering in setData. Indices past the array give
                // an empty label.
                if (chartMode == ChartMode.WEEK) valueFormatter = IAxisValueFormatter { value, _ ->

                    val index = value.toInt()

                    if (index < week.size) if (firstByLocale == 1) week[index]
                    else if (index < 7) week[index + 1] else week[1]
                    else ""
                }

                position = XAxis.XAxisPosition.BOTTOM

                textSize = 12f
                typeface = ResourcesCompat.getFont(context, R.font.fira_sans_medium)
                textColor = context.getAttrColor(R.attr.statText, R.color.statText)
                gridLineWidth = 1.2f
                gridColor = context.getAttrColor(R.attr.statGrid, R.color.statGrid)
            }

            isDoubleTapToZoomEnabled = false
            axisRight.isEnabled = false
            setDrawBorders(false)
            description.isEnabled = false
            legend.isEnabled = false

            // WEEK keeps full scale so all seven days fit. MONTH starts zoomed four times on x
            // with pinch zoom allowed, so a 31-day month shows about 7.75 days at a time.
            when (chartMode){
                ChartMode.WEEK -> {
                    viewPortHandler.setMaximumScaleY(1f)
                    viewPortHandler.setMaximumScaleX(1f)
                    setPinchZoom(false)
                    zoom(1f, 1f, 1f, 1f)
                }
                ChartMode.MONTH -> {
                    viewPortHandler.setMaximumScaleY(1f)
                    setPinchZoom(true)
                    zoom(4f, 1f, 1f, 1f)
                }
            }
        }
    }

    private fun setChartData(set1: LineDataSet, max: Int, first: Int, last: Float) {

        binding.chart?.invalidate()

        set1.apply {
            setDrawCircleHole(false)
            cubicIntensity = 0.2f
            circleRadius = 4.5f
            lineWidth = 3.8f
            setDrawValues(false)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        }

        val data = LineData(set1)

        binding.chart?.data = data

        // WEEK always spans seven slots. MONTH spans the length of the first key's month, so a
        // 30-day month runs from 0.5 to 30.5.
        if (chartMode == ChartMode.WEEK) binding.chart?.xAxis?.axisMaximum = 7.5f
        else binding.chart?.xAxis?.axisMaximum = max + 0.5f

        // The left edge is placed just over four units before the last entry. At the four-times
        // month zoom this puts the latest day near the middle: for example, last 20 gives a view
        // of roughly 15.99 to 23.7.
        val move = last - 4.01f
        binding.chart?.moveViewToX(move)
        binding.chart.animateY(1000)
    }

    fun setData(dataMap: SortedMap<RDate, ArrayList<Int>>){

        // With an empty map the chart is dimmed and touch is off; a single entry at (1, 0) is
        // still added below so the chart has data to draw.
        if (dataMap.isEmpty()) {

            binding.holderText.show()
            binding.chart?.isTouchEnabled = false
            binding.chart?.alpha = 0.3f
        } else {

            // Touch is enabled only in MONTH mode, the mode that can pinch and scroll.
            binding.chart?.isTouchEnabled = chartMode == ChartMode.MONTH
            binding.chart?.alpha = 1f
            binding.holderText.gone()
        }

        val valueList = ArrayList<Entry>()
        val colorList = ArrayList<Int>()

        // These defaults serve the empty case; max becomes the MONTH x-axis maximum.
        var max = 31
        var min = 1f
        var last = 1f
        var index = 0

        if (dataMap.isEmpty()) valueList.add(Entry(min, 0f))
        else dataMap.keys.forEach {

            val calendar = it.toCalendar()

            // The month length and the starting day come from the first key in map order only, so
            // keys from another month still use this axis length.
            if (index == 0){
                max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                min = it.day.toFloat()
            }

            val list = dataMap[it]
            // Sums and divides the day's scores; a null or empty list leaves 0. For example, [2,
            // 4, 5] gives 11 / 3, about 3.67.
            var average = 0f
            if (list?.isNotEmpty() == true) {

                for (i in dataMap[it]!!) average += i
                average /= dataMap[it]!!.size
            }

            // One color is added per entry, in the same order as valueList, so setCircleColors
            // pairs colors with entries by index.
            colorList.add(getColor(average))

            val value = if (chartMode == ChartMode.WEEK){

                if (firstByLocale == 1) calendar[Calendar.DAY_OF_WEEK].toFloat()
                else {

                    // Week starts on Monday: Monday becomes 1 and Sunday 7
                    val check = calendar[Calendar.DAY_OF_WEEK] - 1
                    if (check == 0) 7f
                    else check.toFloat()
                }
            } else calendar[Calendar.DAY_OF_MONTH].toFloat()

            // Holds the x of the final key, which setChartData scrolls to.
            last = value
            valueList.add(Entry(value, average))

            index ++
        }

        if (valueList.isEmpty()) return

        val lineDataSet = LineDataSet(valueList, "")

        lineDataSet.color = context.getAttrColor(R.attr.moodLine, R.color.moodLine)
        lineDataSet.setCircleColors(colorList)

        setChartData(lineDataSet, max, min.toInt(), last)
    }
}
