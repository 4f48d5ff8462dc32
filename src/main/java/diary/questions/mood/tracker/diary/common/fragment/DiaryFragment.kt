/*
 * Shows the diary's notes as a vertical list, with buttons to open the calendar timeline and to
 * add a new note. The presenter is injected in onCreate and asked for all notes once the view
 * exists. onListReceived then fills the list or shows an empty placeholder. Tapping a note opens
 * it in ReadActivity.
 */
package diary.questions.mood.tracker.diary.common.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.BaseDiaryFragment
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.annotations.Search
import diary.questions.mood.tracker.base.annotations.Title
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.model.Note
import diary.questions.mood.tracker.databinding.FragmentDiaryBinding
import diary.questions.mood.tracker.diary.NoteView
import diary.questions.mood.tracker.diary.NotesPresenter
import diary.questions.mood.tracker.diary.common.activity.AddActivity
import diary.questions.mood.tracker.diary.common.activity.ReadActivity
import diary.questions.mood.tracker.diary.common.adapter.NotesAdapter
import javax.inject.Inject

@Layout(layout = R.layout.fragment_diary)
@Title(title = R.string.title_diary)
@Search
class DiaryFragment : BaseDiaryFragment(), NoteView {

    private val binding by viewBinding(FragmentDiaryBinding::bind)

    @Inject
    lateinit var notesPresenter: NotesPresenter

    override fun getPresenter(): NotesPresenter = notesPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated calls notesPresenter.getAll(). Reading the lateinit
        // field earlier would throw.
        getComponent().inject(this)
    }

    override fun onListReceived(list: ArrayList<Note>) {
        if (list.isNotEmpty()) {
            binding.emptyHolderLayout.emptyHolder.gone()
            binding.notes.show()
            // A fresh layout manager and adapter are set on each call, so every list received
            // replaces the one shown before.
            binding.notes.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.notes.adapter = NotesAdapter(list, requireContext()) {
                // Passes the tapped item's note id and its isEmptyNote() result to ReadActivity.
                launchActivity(ReadActivity.callingIntent(requireContext(), it.note.id, it.isEmptyNote()))
            }
        } else {
            // No notes yet: show the empty placeholder instead of the list
            binding.notes.gone()
            binding.emptyHolderLayout.emptyHolder.show()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.timeline.setOnClickListener {
            Tracker.Event.E13_MAIN_TIMELINE.track()
            // getRouter() may return null. In that case the tap is still tracked, but nothing
            // opens.
            getRouter()?.openCalendar()
        }

        binding.newDiary.setOnClickListener {
            Tracker.Event.E71_DIARY_ADD.track()
            // The add is reported through both tracking calls, and the second one is tagged with
            // "diary_plus".
            Tracker.v2DiaryAdd("diary_plus")
            launchActivity(AddActivity.callingIntent(requireContext()))
        }

        notesPresenter.getAll()
    }
}
