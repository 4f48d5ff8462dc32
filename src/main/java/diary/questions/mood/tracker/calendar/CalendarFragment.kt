/*
 * Shows a month calendar that marks days having questions and/or notes, and previews the question
 * and notes of the picked day. When the view is created, the current day is selected and both
 * presenters are asked for that day's question and notes; then calendarPresenter.query() is
 * called. Its ALL result stores question days in decorators and then requests all notes, and
 * onListReceived compares note days with those stored question days to decorate the calendar. So
 * decorators must be filled before notes arrive. Month navigation goes through the shared
 * CurrentDate object, which the month-change listener keeps in step with the view.
 */
package diary.questions.mood.tracker.calendar

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prolificinteractive.materialcalendarview.CalendarDay
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.MyCalendar
import diary.questions.mood.tracker.base.MyDateFormat
import diary.questions.mood.tracker.base.MyDateFormatSymbols
import diary.questions.mood.tracker.base.activity.BaseActivity
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Back
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.annotations.Title
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.model.Note
import diary.questions.mood.tracker.base.model.QueryType
import diary.questions.mood.tracker.base.model.Question
import diary.questions.mood.tracker.base.model.RDate
import diary.questions.mood.tracker.base.presenter.PresenterFragment
import diary.questions.mood.tracker.base.presenter.QueryView
import diary.questions.mood.tracker.base.utils.CalendarUtils
import diary.questions.mood.tracker.base.viewBinding
import diary.questions.mood.tracker.calendar.adapter.CalendarNoteAdapter
import diary.questions.mood.tracker.calendar.utils.CurrentDate
import diary.questions.mood.tracker.calendar.utils.SelectorDecorator
import diary.questions.mood.tracker.calendar.utils.decorators.DateDecorator
import diary.questions.mood.tracker.databinding.FragmentCalendarBinding
import diary.questions.mood.tracker.diary.NoteView
import diary.questions.mood.tracker.diary.NotesPresenter
import diary.questions.mood.tracker.diary.common.activity.AddActivity
import diary.questions.mood.tracker.diary.common.activity.ReadActivity
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@Back
@Layout(layout = R.layout.fragment_calendar)
@Title(title = R.string.title_calendar)
class CalendarFragment : PresenterFragment(), QueryView, NoteView {
    @Inject
    lateinit var calendarPresenter: CalendarPresenter

    @Inject
    lateinit var notesPresenter: NotesPresenter

    override fun getPresenter(): CalendarPresenter = calendarPresenter
    override fun getSecondPresenter(): NotesPresenter = notesPresenter

    /**
     * Last picked day that was not in the future; it is the day AddActivity gets when the
     * empty-notes preview is tapped.
     */
    private var currentDay: CalendarDay? = null

    private val binding: FragmentCalendarBinding by viewBinding(FragmentCalendarBinding::bind)

    private val monthTitles = getMonthTitles()

    /**
     * Today as an RDate; question dates and tapped days later than this show no previews.
     */
    private var currentTime = CalendarUtils.getTodayRDate()
    /**
     * Distinct days that have questions, filled from the ALL query result; addDecorators splits
     * note days against this list.
     */
    private var decorators = arrayListOf<CalendarDay>()

    // Full standalone month names, capitalized, indexed by month (0-based)
    fun getMonthTitles(): Array<String> {
        // The shortMonths array only supplies a correctly sized array; every entry is overwritten
        // with the standalone full month name from the "LLLL" pattern, built from the first day of
        // month i in a fixed year.
        val shortMonths = MyDateFormatSymbols.getSymbols().shortMonths!!
        for (i in shortMonths.indices) {
            val date = Date(118, i, 1)
            shortMonths[i] = MyDateFormat.format("LLLL", date).toString().capitalize()
        }
        return shortMonths
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    /**
     * Notes are reduced to distinct days; RDate months start at 0 while CalendarDay.from takes
     * 1-based months here, so RDate month 0 becomes CalendarDay month 1.
     */
    override fun onListReceived(list: ArrayList<Note>) {
        addDecorators(ArrayList(list.map {
            RDate(it.note.date)
        }.distinct().map {
            CalendarDay.from(it.year, it.month + 1, it.day)
        }))
    }

    /**
     * A non-empty list replaces the preview with a vertical list whose items open ReadActivity; an
     * empty list shows the add preview, whose tap opens AddActivity for currentDay.
     */
    override fun onNotesFilteredReceived(list: ArrayList<Note>) {
        when {
            list.isNotEmpty() -> {
                binding.notes.show()
                binding.previewNote.gone()
                binding.notes.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                binding.notes.adapter = CalendarNoteAdapter(list, requireContext()) {
                    launchActivity(ReadActivity.callingIntent(requireContext(), it.note.id, it.isEmptyNote()))
                }
            }
            else -> {
                binding.notes.gone()
                binding.previewNote.show()
                binding.previewNoteView.setAddMode()
                binding.previewNote.setOnClickListener {
                    Tracker.v2DiaryAdd("calendar_plus")
                    (activity as? BaseActivity)?.launchActivity(AddActivity.callingIntent(requireContext(), CurrentDate.getTimeOldDateNullable(currentDay)))
                }
            }
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> false
        }
    }

    /**
     * ALL rebuilds the question-day list and then chains into notesPresenter.getAll(); SINGLE
     * updates the question preview for the picked day; other query types are ignored.
     */
    override fun onQueryResult(value: QueryType, list: List<Question>) {
        when (value) {
            QueryType.ALL -> {
                decorators = ArrayList(list.map {
                    CalendarDay.from(
                            it.date.year,
                            it.date.month + 1,
                            it.date.day
                    )
                }.distinct())
                notesPresenter.getAll()
            }
            QueryType.SINGLE -> {
                if (list.isNotEmpty()) {
                    val question = list.first()
                    // A question dated after today is hidden rather than offered for answering.
                    if(question.date > currentTime){
                        binding.previewQuestion.gone()
                    }
                    else if(question.answer.isNotEmpty()){
                        binding.previewQuestion.show()
                        binding.previewQuestionView.setEditMode(question)
                        binding.previewQuestion.setOnClickListener {
                            Tracker.Event.E26_CALENDAR_READ_ANSWER_BUTTON.track()
                            router?.openQuestion(question)
                        }
                    }
                    else {
                        binding.previewQuestion.show()
                        binding.previewQuestionView.setAddMode(question)
                        binding.previewQuestion.setOnClickListener {
                            Tracker.v2QuestionAdd("calendar_plus")
                            Tracker.Event.E26_CALENDAR_READ_ANSWER_BUTTON.track()

                            router?.openQuestion(question)
                        }
                    }
                } else {
                    // With no question for the day, the preview is hidden and its click listener
                    // is replaced by one that does nothing.
                    binding.previewQuestion.gone()
                    binding.previewQuestion.setOnClickListener {

                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Tracker.Event.E25_CALENDAR_OPEN.track()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val calendar = MyCalendar.getInstance().also {
            it.time = Date(System.currentTimeMillis())
        }
        binding.calendarView.setTopbarVisible(false)
        // The shared CurrentDate is seeded from the calendar view's shown date, and its day of
        // month from the system clock.
        CurrentDate.date = binding.calendarView.currentDate!!
        CurrentDate.day = calendar[Calendar.DAY_OF_MONTH]
        setTextNewMonth(binding.calendarView.currentDate!!)

        setHasOptionsMenu(true)

        // The selector decorator is added here and again in addDecorators, because
        // removeDecorators there clears it too.
        binding.calendarView.addDecorator(SelectorDecorator(requireContext())) //use custom selector
        binding.calendarView.selectedDate = CurrentDate.date
        currentDay = CurrentDate.date
        // These first queries load previews for the initially selected day before any tap.
        calendarPresenter.querySingle(CurrentDate.getTimeDate(CurrentDate.date))
        notesPresenter.getNote(CurrentDate.getTimeOldDate(CurrentDate.date))
        binding.calendarView.setOnDateChangedListener { _, date, _ ->
            Tracker.Event.E27_CALENDAR_DATE_TAP.track()
            // A tap on a future day hides the notes list and question preview and leaves
            // currentDay unchanged, so adding a note still targets the last valid day.
            if(CurrentDate.getTimeDate(date) > currentTime) {
                binding.notes.gone()
                binding.previewQuestion.gone()
            }
            else {
                currentDay = date
                calendarPresenter.querySingle(CurrentDate.getTimeDate(date))
                notesPresenter.getNote(CurrentDate.getTimeOldDate(date))
            }
        }
        // Starts the ALL query, whose result leads to all notes being loaded and to the calendar
        // marks.
        calendarPresenter.query()
        // The arrows shift CurrentDate by one month and push it into the view; the title text is
        // only changed by the month-change listener below.
        binding.dateChooser.btnLeft?.setOnClickListener {
            CurrentDate.dateMonthPrevious()
            setNewMonth()
        }
        binding.dateChooser.btnRight?.setOnClickListener {
            CurrentDate.dateMonthNext()
            setNewMonth()
        }
        binding.calendarView.setOnMonthChangedListener { _, date ->
            CurrentDate.date = date
            setTextNewMonth(date)
        }
    }

    fun setNewMonth() {
        binding.calendarView.currentDate = CurrentDate.date
    }

    fun setTextNewMonth(date: CalendarDay) {
        // CalendarDay months are 1-based here, so month 3 reads monthTitles[2].
        binding.dateChooser.textDate?.text = " ${monthTitles[date.month - 1]} ${date.year} "
    }

    /**
     * Days with both a question and a note go to decor1, question-only days to decor2, note-only
     * days to decor3; each group gets a DateDecorator with the matching pair of flags. Example:
     * decorators [D1, D2] and notes [D2, D3] give decor1 [D2], decor2 [D1], decor3 [D3].
     */
    private fun addDecorators(notes: ArrayList<CalendarDay>) {
        val decor1 = arrayListOf<CalendarDay>()
        val decor2 = arrayListOf<CalendarDay>()
        val decor3 = arrayListOf<CalendarDay>()


        notes.forEach {
            when {
                decorators.contains(it) -> decor1.add(it)
                else -> decor3.add(it)
            }
        }

        decorators.forEach {
            if (!notes.contains(it)) {
                decor2.add(it)
            }
        }
        // All old marks are dropped before the three new groups are added, so days whose notes or
        // questions went away lose their marks.
        binding.calendarView.removeDecorators()
        binding.calendarView.addDecorator(SelectorDecorator(requireContext())) //use custom selector
        binding.calendarView.addDecorators(DateDecorator(requireContext(), true, true, decor1),
                                           DateDecorator(requireContext(), true, false, decor2),
                                           DateDecorator(requireContext(), false, true, decor3)
        )
    }
}
