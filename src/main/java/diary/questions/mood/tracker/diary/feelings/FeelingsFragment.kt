/*
 * Shows the feelings-and-activities picker for one diary note. Loading is a chain of
 * NotesPresenter callbacks: getNote leads to onNoteReceived, which asks for positive words; the
 * positive handler then asks for negative words, and the negative handler asks for activities.
 * Each handler builds the DescriptiveWordAdapter for its own flexbox list. Before
 * CustomFeelingsActivity opens, the current selections are copied into App.excludes(), and on
 * return the three cached word lists are filtered again. Saving passes the selections to
 * updateChainsLite, and the onUpdatedClose or onUpdatedNext callback then finishes the activity or
 * opens EditNoteFragment.
 */
package diary.questions.mood.tracker.diary.feelings

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.BaseDiaryFragment
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.model.Activities
import diary.questions.mood.tracker.base.model.ActivityWithNotes
import diary.questions.mood.tracker.base.model.FeelingNegative
import diary.questions.mood.tracker.base.model.FeelingNegativeWithNotes
import diary.questions.mood.tracker.base.model.FeelingPositive
import diary.questions.mood.tracker.base.model.FeelingPositiveWithNotes
import diary.questions.mood.tracker.base.model.Note
import diary.questions.mood.tracker.databinding.FragmentFeelingsBinding
import diary.questions.mood.tracker.diary.NoteView
import diary.questions.mood.tracker.diary.NotesPresenter
import diary.questions.mood.tracker.diary.common.fragment.EditNoteFragment
import diary.questions.mood.tracker.diary.feelings.adapter.DescriptiveWordAdapter
import diary.questions.mood.tracker.diary.feelings.model.FeelingType

import javax.inject.Inject

@Layout(layout = R.layout.fragment_feelings)
class FeelingsFragment : BaseDiaryFragment(), NoteView {

    private val binding by viewBinding(FragmentFeelingsBinding::bind)

    /**
     * A new manager is built on every read, so each of the three recyclers in initLayout gets its
     * own; RecyclerView refuses a layout manager that is already attached to another view. Chips
     * flow left to right and wrap onto new rows.
     */
    val flexManager
        get() = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }

    @Inject
    lateinit var notesPresenter: NotesPresenter

    /**
     * Stays null until onNoteReceived runs, so saveChains, onBackPressed and the mood icon use
     * whatever has arrived by then.
     */
    var fullNote: Note? = null

    /**
     * These hold the full, unfiltered word lists from the received callbacks, so onActivityResult
     * can filter them again without asking the presenter.
     */
    var listFeelingsNegative: List<FeelingNegative>? = null

    var listFeelingsPositive: List<FeelingPositive>? = null

    var listActivities: List<Activities>? = null

    override fun getPresenter() = notesPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated reads notesPresenter.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the loading chain; everything else waits for onNoteReceived.
        notesPresenter.getNote(noteId)
        binding.scrollView.addObserver(binding.toolbar)
    }

    override fun onPopulated() {
        // Repeats the positive request after populateDatabase has seeded the words that an empty
        // result showed were missing.
        notesPresenter.getWordsWithNotes(FeelingType.POSITIVE)
    }

    override fun onNoteReceived(note: Note) {
        fullNote = note
        initLayout()
    }

    override fun onFeelingsNegativesWithNotesReceived(list: List<FeelingNegativeWithNotes>) {
        // Asks for activities, the last link of the chain; the negative request came from the
        // positive handler.
        notesPresenter.getWordsWithNotes(FeelingType.ACTIVITY)
        listFeelingsNegative = list.map { it.feelingNegative }
        // Pro users get the five words with the most notes: for note counts 9, 7, 5, 4, 3, 2, 0,
        // the words with 9 down to 3 qualify. Other users get every non-premium word.
        val hasWord = if (App.preferences().isPro) {
            list
                .sortedByDescending { it.notes.size }
                .take(5)
                .map { it.feelingNegative.negativeId }
        } else {
            list
                .filter { !it.feelingNegative.descriptiveWord.premium }
                .map { it.feelingNegative.negativeId }
        }
        // A word is shown only if its id is non-null and it is either in hasWord or listed in
        // App.excludes(); the shown words are ordered by note count, highest first.
        binding.negativeRecycler.adapter = DescriptiveWordAdapter(
            context = requireContext(),
            words = list
                .filter { it.feelingNegative.negativeId != null && (hasWord.contains(it.feelingNegative.negativeId!!) || App.excludes().feelingsNegativeIds.contains(it.feelingNegative.negativeId!!)) }
                .sortedByDescending { it.notes.size }.map { it.feelingNegative },
            addable = true,
            addListener = {
                Tracker.diaryPlusFeelings(Tracker.Values.NEGATIVE)
                openCustom(FeelingType.NEGATIVE)
            }
        )
        (binding.negativeRecycler.adapter as? DescriptiveWordAdapter)?.changeWords()
    }

    override fun onFeelingsPositiveWithNotesReceived(list: List<FeelingPositiveWithNotes>) {
        // An empty list means no words are stored yet. The handler seeds the database and stops
        // the chain here, and onPopulated restarts it.
        if (list.isEmpty()) {
            notesPresenter.populateDatabase()
            return
        }

        // Requests the negative list next, so negative and activity words load only after positive
        // words exist.
        notesPresenter.getWordsWithNotes(FeelingType.NEGATIVE)
        listFeelingsPositive = list.map { it.feelingPositive }
        val hasWord = if (App.preferences().isPro) {
            list
                .sortedByDescending { it.notes.size }
                .take(5)
                .map { it.feelingPositive.positiveId }
        } else {
            list
                .filter { !it.feelingPositive.descriptiveWord.premium }
                .map { it.feelingPositive.positiveId }
        }
        binding.positiveRecycler.adapter = DescriptiveWordAdapter(
            context = requireContext(),
            words = list
                .filter { it.feelingPositive.positiveId != null && (hasWord.contains(it.feelingPositive.positiveId!!) || App.excludes().feelingsPositiveIds.contains(it.feelingPositive.positiveId!!)) }
                .sortedByDescending { it.notes.size }.map { it.feelingPositive },
            addable = true,
            addListener = {
                Tracker.diaryPlusFeelings(Tracker.Values.POSITIVE)
                openCustom(FeelingType.POSITIVE)
            }
        )
        (binding.positiveRecycler.adapter as? DescriptiveWordAdapter)?.changeWords()
    }

    override fun onActivitiesWithNotesReceived(list: List<ActivityWithNotes>) {
        listActivities = list.map { it.activity }
        // The ascending re-sort after take(5) only reorders the ids and does not change which
        // words pass the contains check below.
        val hasWord = if (App.preferences().isPro) {
            list
                .sortedByDescending { it.notes.size }
                .take(5)
                .sortedBy { it.notes.size }
                .map { it.activity.activityId }
        } else {
            list
                .filter { !it.activity.descriptiveWord.premium }
                .map { it.activity.activityId }
        }
        binding.activitiesRecycler.adapter = DescriptiveWordAdapter(
            context = requireContext(),
            words = list
                .filter { it.activity.activityId != null && (hasWord.contains(it.activity.activityId!!) || App.excludes().activitiesIds.contains(it.activity.activityId!!)) }
                .sortedByDescending { it.notes.size }.map { it.activity },
            addable = true,
            isActivities = true,
            addListener = {
                Tracker.diaryPlusFeelings(Tracker.Values.ACTIVITIES)
                openCustom(FeelingType.ACTIVITY)
            }
        )
        (binding.activitiesRecycler.adapter as? DescriptiveWordAdapter)?.changeWords()
    }

    fun openCustom(type: FeelingType) {
        // Stores the current picks in App.excludes() first, so they outlive the trip to
        // CustomFeelingsActivity.
        saveSelected()
        launchActivityForResult(CustomFeelingsActivity.callingIntent(requireActivity(), type), CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This runs for any resultCode. Each recycler receives its cached list narrowed to the
        // words whose id appears in the matching current list in App.excludes(). The code expects
        // all three lists and their ids to be present, because the !! operators throw otherwise.
        if (requestCode == CODE) {
            (binding.negativeRecycler.adapter as? DescriptiveWordAdapter)
                ?.changeWords(listFeelingsNegative?.filter { words ->
                    App
                        .excludes()
                        .currentFeelingsNegative
                        .map { it.wordId }
                        .contains(words.negativeId!!)
                }!!)
            (binding.positiveRecycler.adapter as? DescriptiveWordAdapter)
                ?.changeWords(listFeelingsPositive?.filter { words ->
                    App
                        .excludes()
                        .currentFeelingsPositive
                        .map { it.wordId }
                        .contains(words.positiveId!!)
                }!!)
            (binding.activitiesRecycler.adapter as? DescriptiveWordAdapter)
                ?.changeWords(listActivities?.filter { words ->
                    App
                        .excludes()
                        .currentActivities
                        .map { it.wordId }
                        .contains(words.activityId!!)
                }!!)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back passes the loaded note to the presenter's deleteNote, or null if it never loaded.
        notesPresenter.deleteNote(fullNote?.note)
    }

    fun initLayout() {
        binding.negativeRecycler.layoutManager = flexManager
        binding.positiveRecycler.layoutManager = flexManager
        binding.activitiesRecycler.layoutManager = flexManager

        // Shows the icon of the note's mood; a null note gives Glide a null model.
        Glide.with(this).load(fullNote?.note?.mood?.iconRes).into(binding.mood)

        // The positive request starts the word chain once the layout managers are set.
        notesPresenter.getWordsWithNotes(FeelingType.POSITIVE)

        binding.back.setOnClickListener { activity?.onBackPressed() }

        binding.write.setOnClickListener {
            Tracker.diaryEntry(Tracker.Values.ADD_NOTE)
            // Write keeps the selections in App.excludes() and saves with close left false, which
            // leads on to onUpdatedNext.
            saveSelected()
            saveChains()
        }
        binding.save.setOnClickListener {
            Tracker.diaryEntry(Tracker.Values.SAVE)
            // Save passes close as true, so the presenter's answer ends in onUpdatedClose.
            saveChains(true)
        }
    }

    fun saveSelected() {
        // If an adapter has not been built yet, an empty list is stored instead of null.
        App.excludes().feelingsNegativeSelected = (binding.negativeRecycler.adapter as? DescriptiveWordAdapter)?.getSelected()
            ?: emptyList<FeelingNegative>()
        App.excludes().feelingsPositiveSelected = (binding.positiveRecycler.adapter as? DescriptiveWordAdapter)?.getSelected()
            ?: emptyList<FeelingPositive>()
        App.excludes().activitiesSelected = (binding.activitiesRecycler.adapter as? DescriptiveWordAdapter)?.getSelected()
            ?: emptyList<Activities>()
    }

    fun saveChains(close: Boolean = false) {
        val listNegative = (binding.negativeRecycler.adapter as? DescriptiveWordAdapter)?.getSelected()
            ?: emptyList<FeelingNegative>()
        val listPositive = (binding.positiveRecycler.adapter as? DescriptiveWordAdapter)?.getSelected()
            ?: emptyList<FeelingPositive>()
        val listActivities = (binding.activitiesRecycler.adapter as? DescriptiveWordAdapter)?.getSelected()
            ?: emptyList<Activities>()
        // The casts narrow each adapter's selection to the model type the presenter expects. The
        // close flag is passed through unchanged.
        notesPresenter.updateChainsLite(
            note = fullNote,
            negativeFeelings = listNegative as List<FeelingNegative>,
            positiveFeelings = listPositive as List<FeelingPositive>,
            activities = listActivities as List<Activities>,
            close = close
        )
    }

    override fun onUpdatedClose() {
        activity?.finish()
    }

    override fun onUpdatedNext() {
        // EditNoteFragment is added on top of this fragment and gets the id of the saved note.
        replace(EditNoteFragment().with(noteId = fullNote?.note?.id), add = true)
    }

    companion object {
        /**
         * This request code is shared by openCustom and onActivityResult to match the
         * CustomFeelingsActivity result.
         */
        val CODE = 1012

        val EXTRA = "descriptive_word"
    }
}
