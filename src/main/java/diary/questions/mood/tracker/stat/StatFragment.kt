/*
 * Shows mood statistics as a month chart, a year chart and a per-mood list of word counts, with
 * arrows for stepping through months and years. onCreate injects the presenter and creates the
 * calendar, and onViewCreated wires the choosers and asks the presenter for today's data. Results
 * come back through onQueryResult and onQueryMoodResult. The selected date lives in the shared
 * CurrentDate object, whose month is 1-based. The choosers and the year-chart selection all read
 * and change CurrentDate, so they stay in step with each other. initDateChooser reads calendar, so
 * onCreate must run before the view is created.
 */
package diary.questions.mood.tracker.stat

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.prolificinteractive.materialcalendarview.CalendarDay

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.MyCalendar
import diary.questions.mood.tracker.base.MyDateFormat
import diary.questions.mood.tracker.base.MyDateFormatSymbols
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.annotations.Title
import diary.questions.mood.tracker.base.model.BaseWord
import diary.questions.mood.tracker.base.model.Mood
import diary.questions.mood.tracker.base.model.QueryType
import diary.questions.mood.tracker.base.model.RDate
import diary.questions.mood.tracker.base.presenter.PresenterFragment
import diary.questions.mood.tracker.base.presenter.QueryStatView
import diary.questions.mood.tracker.base.utils.CalendarUtils
import diary.questions.mood.tracker.calendar.utils.CurrentDate
import diary.questions.mood.tracker.databinding.FragmentStatBinding
import diary.questions.mood.tracker.stat.views.MoodStatEmptyView
import diary.questions.mood.tracker.stat.views.MoodStatItemView
import diary.questions.mood.tracker.stat.views.MoodStatUnmarkedView

import java.util.Calendar
import java.util.Date
import java.util.SortedMap

import javax.inject.Inject

@Layout(layout = R.layout.fragment_stat)
@Title(title = R.string.title_stat)
class StatFragment : PresenterFragment(), QueryStatView, OnChartValueSelectedListener {
    /**
     * Returns the injected presenter, so it works only after onCreate has run component.inject.
     */
    override fun getPresenter(): StatPresenter = statPresenter

    /**
     * Set in onCreate and read by initDateChooser; onValueSelected overwrites it with the picked
     * month.
     */
    lateinit var calendar: Calendar

    @Inject
    lateinit var statPresenter: StatPresenter

    private val binding by viewBinding(FragmentStatBinding::bind)

    /**
     * Built once per fragment instance and indexed by zero-based month, as given by Calendar.MONTH
     * or CurrentDate.month - 1.
     */
    private val monthTitles = getMonthTitles()

    /**
     * Reuses the shortMonths array and overwrites each slot with the capitalized standalone full
     * month name from the "LLLL" pattern.
     */
    private fun getMonthTitles(): Array<String> {
        // The !! throws if the symbols provide no short month names.
        val shortMonths = MyDateFormatSymbols.getSymbols().shortMonths!!
        shortMonths.forEachIndexed { index, _ ->
            // Only the month of this date is formatted
            val date = Date(118, index, 1)
            shortMonths[index] =
                MyDateFormat.format("LLLL", date).toString().capitalize()
        }
        return shortMonths
    }


    private fun initChooserDefault() {
        // Label shows the calendar's zero-based month; arrows are turned off at December and
        // January because the month chooser never leaves the current year.
        binding.monthChooser.textDate?.text = " ${monthTitles[calendar[Calendar.MONTH]]} "
        binding.yearChooser.textDate?.text = CurrentDate.year.toString()
        if (CurrentDate.month == 12) {
            binding.monthChooser.disableRight()
        }
        if (CurrentDate.month == 1) {
            binding.monthChooser.disableLeft()
        }
    }

    private fun initDateChooser() {
        // Converts Calendar's zero-based month to the 1-based CalendarDay month, so March
        // (Calendar.MONTH 2) becomes 3.
        CurrentDate.date =
            CalendarDay.from(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DATE]
            )
        initChooserDefault()
        // Does nothing in January. enableAll restores a right arrow that was turned off at
        // December. Stepping back from February turns the left arrow off early, because the month
        // becomes 1 after the step. Afterwards it reloads the month chart and mood list for the
        // new month.
        binding.monthChooser.btnLeft?.setOnClickListener {
            if (CurrentDate.month != 1) {
                binding.monthChooser.enableAll()
                if (CurrentDate.month == 2)
                    binding.monthChooser.disableLeft()
                CurrentDate.dateMonthPrevious()
                statPresenter.query(CurrentDate.timeDate, QueryType.MONTH)
                statPresenter.queryMoodStat(CurrentDate.timeDate)
                binding.monthChooser.textDate?.text =
                    " ${monthTitles[CurrentDate.month - 1]} "
                binding.yearStat.highlightValues()
            }
        }
        // Mirrors the left arrow. In December it only keeps the right arrow turned off.
        binding.monthChooser.btnRight?.setOnClickListener {
            if (CurrentDate.month != 12) {
                binding.monthChooser.enableAll()
                if (CurrentDate.month == 11)
                    binding.monthChooser.disableRight()
                CurrentDate.dateMonthNext()
                statPresenter.query(CurrentDate.timeDate, QueryType.MONTH)
                statPresenter.queryMoodStat(CurrentDate.timeDate)
                binding.monthChooser.textDate?.text = " ${monthTitles[CurrentDate.month - 1]} "
                binding.yearStat.highlightValues()
            } else {
                binding.monthChooser.disableRight()
            }
        }

        // The year arrows have no bounds and reload only the year chart; the month chart and mood
        // list keep their previous data.
        binding.yearChooser.btnLeft?.setOnClickListener {
            CurrentDate.year = CurrentDate.year - 1
            statPresenter.query(CurrentDate.timeDate, QueryType.YEAR)
            binding.yearChooser.textDate?.text = " ${CurrentDate.year} "
        }
        binding.yearChooser.btnRight?.setOnClickListener {
            CurrentDate.year = CurrentDate.year + 1
            statPresenter.query(CurrentDate.timeDate, QueryType.YEAR)
            binding.yearChooser.textDate?.text = " ${CurrentDate.year} "
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before onViewCreated, which calls statPresenter.
        component.inject(this)
        calendar = MyCalendar.getInstance()
    }


    /**
     * Clearing the chart selection leaves the chosen month and loaded data as they are.
     */
    override fun onNothingSelected() {

    }

    /**
     * Rebuilds the list on every result, in reverse Mood.items() order. It skips moods that are
     * missing or have an empty word map, and buffer collects the moods that were shown.
     */
    override fun onQueryMoodResult(map: Map<Mood, Map<BaseWord, Int>>) {
        binding.moodStatLayout.removeAllViews()
        binding.moodStatLayout.invalidate()
        val buffer = mutableListOf<Mood>()
        Mood.items().reversed().forEach { mood ->
            if (map.containsKey(mood)) {
                // A mood whose word map is empty counts as absent, so it is not added to buffer.
                if (map[mood]?.values?.isEmpty() == true)
                    return@forEach
                MoodStatItemView(requireContext()).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    binding.moodStatLayout.addView(this)
                    map[mood]?.let {
                        this.setData(
                            mood,
                            it
                        )
                        it.values.sum()
                    }
                }
                buffer.add(mood)
            }
        }
        // An extra view listing the shown moods appears only for a partial set; for example, with
        // 2 of the moods shown it is added, with all of them shown it is not, and with none the
        // empty view below is used.
        if (buffer.size in 1 until Mood.items().size)
            MoodStatUnmarkedView(requireContext()).apply {
                this.setData(buffer)
                binding.moodStatLayout.addView(this)
            }
        if (buffer.size == 0) {
            binding.infoMood.text = resources.getString(R.string.stat_subtitle_mood_triggers)
            binding.moodStatLayout.addView(MoodStatEmptyView(requireContext()))
        } else {
            binding.infoMood.text = resources.getString(R.string.stat_subtitle_mood_triggers)
        }

    }

    /**
     * Sends month and year results to their charts and ignores other types. Each result then
     * offers the info dialog, which shows only while its preference allows.
     */
    override fun onQueryResult(value: QueryType, map: SortedMap<RDate, ArrayList<Int>>) {
        when (value) {
            QueryType.MONTH -> {
                binding.monthStat.setData(map)
            }
            QueryType.YEAR -> {
                binding.yearStat.setData(map)
            }
            else -> {}
        }
        StatInfoDialog.show(activity as BaseActivity)
    }


    /**
     * The entry's x value serves both as an RDate argument and as a zero-based index into
     * monthTitles. The handler moves calendar and CurrentDate to that month, resets the arrows,
     * reloads the month data and scrolls to the top. A null entry does nothing.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        e?.x?.let {
            val rDate = RDate(
                1,
                it.toInt(),
                CurrentDate.year
            )
            calendar.time = rDate.toCalendar().time
            binding.monthChooser.textDate?.text = " ${monthTitles[it.toInt()]} "
            CurrentDate.date =
                CalendarDay.from(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH] + 1,
                    calendar[Calendar.DATE]
                )
            binding.monthChooser.enableAll()
            if (CurrentDate.month == 12)
                binding.monthChooser.disableRight()
            if (CurrentDate.month == 1)
                binding.monthChooser.disableLeft()
            statPresenter.query(rDate, QueryType.MONTH)
            statPresenter.queryMoodStat(rDate)
            binding.scrollLayout.smoothScrollTo(0, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Today's date drives the first queries, while initDateChooser seeds CurrentDate from
        // calendar; the chart listener is registered last.
        val date = CalendarUtils.getTodayRDate()
        initDateChooser()
        statPresenter.query(date, QueryType.MONTH)
        statPresenter.query(date, QueryType.YEAR)
        statPresenter.queryMoodStat(date)
        binding.yearStat.setOnChartValueSelectedListener(this)
    }
}
