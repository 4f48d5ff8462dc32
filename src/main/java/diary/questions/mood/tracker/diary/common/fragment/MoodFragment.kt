/*
 * Lets the user pick a mood for a diary note, or skip it, and then opens the feelings step for the
 * note that gets created. The note date comes from the KEY_DATE argument set by getInstance or
 * from DateDialog, and the header shows it. A mood pick or a skip asks NotesPresenter to create
 * the note. The presenter answers later through onNoteRawReceived, which swaps this screen for
 * FeelingsFragment with the new note id. Injection in onCreate has to run before any handler
 * touches notesPresenter.
 */
package diary.questions.mood.tracker.diary.common.fragment

import android.os.Bundle
import android.view.View
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.BaseDiaryFragment
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.MyDateFormat
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.model.Mood
import diary.questions.mood.tracker.base.model.NoteRaw
import diary.questions.mood.tracker.base.utils.CalendarUtils
import diary.questions.mood.tracker.databinding.FragmentMoodBinding
import diary.questions.mood.tracker.diary.NoteView
import diary.questions.mood.tracker.diary.NotesPresenter
import diary.questions.mood.tracker.diary.common.widget.date.DateDialog
import diary.questions.mood.tracker.diary.feelings.FeelingsFragment
import diary.questions.mood.tracker.questions.mood.OnMoodSelected
import java.util.Date
import javax.inject.Inject

@Layout(layout = R.layout.fragment_mood)
class MoodFragment : BaseDiaryFragment(), OnMoodSelected, NoteView, View.OnClickListener {

    @Inject
    lateinit var notesPresenter: NotesPresenter
    /**
     * Stays null when no date argument was given and nothing was picked in the dialog. The header
     * then shows the current time, while createNote receives the null unchanged.
     */
    var date: Date? = null
    private val binding by viewBinding(FragmentMoodBinding::bind)
    override fun getPresenter(): NotesPresenter = notesPresenter


    fun initLayout() {
        // Mood taps come back through onSelected, because this fragment is the listener.
        binding.layoutMood?.listener = this
        setDateText()
        binding.skip.setOnClickListener {
            // Skip logs its own choice and creates the note with a null mood.
            Tracker.diaryMoodChoice("SKIP")
            updateNext(null) }
        binding.close.setOnClickListener { activity?.onBackPressed() }
    }

    private fun showDateDialog() {
        // The dialog opens at the current date. Its callback stores the picked date and redraws
        // the header.
        DateDialog.showDialog(this, date) {
            date = it
            setDateText()
        }
    }

    override fun onNoteRawReceived(note: NoteRaw) {
        // Once the note exists, move on to feelings for that note id. A screen closed before the
        // insert answered drops the note in progress, as back on the feelings step does.
        if (isAdded) replace(FeelingsFragment().with(note.id), true) else notesPresenter.deleteNote(note)
    }

    override fun onClick(v: View?) {
        showDateDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // The date is only overwritten when the key is present, so a fragment built without a
            // date keeps it null.
            if (it.containsKey(KEY_DATE)){
                date = Date(it.getLong(KEY_DATE))
            }
        }
        initLayout()

        binding.dateChange.setOnClickListener(this)
        binding.textDateChange.setOnClickListener {
            binding.dateChange.performRipple()
            showDateDialog()
        }
        App.excludes().initIds()
    }

    fun setDateText() {
        val date = date?.time ?: System.currentTimeMillis()
        // When isAutoDate holds, the header is the full weekday date with its first letter
        // capitalized. Otherwise the diary_mood_date string wraps the date from getDiaryDate.
        if (CalendarUtils.isAutoDate(date)) {
            binding.textDate.text = MyDateFormat.format("EEEE, d MMMM, yyyy", date).toString().capitalize()
        } else {
            binding.textDate.text = getString(R.string.diary_mood_date, CalendarUtils.getDiaryDate(date))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, since the click handlers call notesPresenter.
        component.inject(this)
    }

    override fun onSelected(mood: Mood) {
        Tracker.v2MoodAdd("diary")
        Tracker.diaryMoodChoice(mood.name)
        updateNext(mood)
    }

    companion object {

        const val KEY_DATE = "key_date"
        fun getInstance(date: Date? = null): MoodFragment {
            val fragment = MoodFragment()

            // The bundle is only attached when a date is given, which leaves KEY_DATE absent
            // otherwise.
            if (date != null) {
                val bundle = Bundle()
                bundle.putLong(KEY_DATE, date.time)
                fragment.arguments = bundle
            }

            return fragment
        }
    }


    fun updateNext(mood: Mood?) {
        // Nothing is returned here. The created note arrives asynchronously in onNoteRawReceived.
        notesPresenter.createNote(date, mood)
    }
}
