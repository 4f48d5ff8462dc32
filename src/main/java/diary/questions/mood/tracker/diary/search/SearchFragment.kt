/*
 * Shows a search screen that switches between a select mode, which offers filters (moods,
 * feelings, activities, tags, favorites, free text and a date range), and a result mode, which
 * lists the matching notes. Loading is chained: onCreate asks the presenter for positive words and
 * tags, the positive-word reply asks for negative words, and the negative-word reply asks for
 * activities. If the positive list is empty, the database is populated and the chain restarts from
 * onPopulated. Every filter choice goes through toResultMode. Word and tag filters are resolved to
 * note ids from the cached "WithNotes" lists, and other filters go to the presenter, which answers
 * through onSearchResult. toSelectMode and the close button or activity callback return to the
 * filter view.
 */
package diary.questions.mood.tracker.diary.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.borax12.materialdaterangepicker.date.DatePickerDialog
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.BaseDiaryFragment
import diary.questions.mood.tracker.base.MyCalendar
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.extensions.getAttrDrawable
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.hideKeyboardFrom
import diary.questions.mood.tracker.base.extensions.hide
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.model.Activities
import diary.questions.mood.tracker.base.model.BaseWord
import diary.questions.mood.tracker.base.model.ActivityWithNotes
import diary.questions.mood.tracker.base.model.FeelingNegative
import diary.questions.mood.tracker.base.model.FeelingNegativeWithNotes
import diary.questions.mood.tracker.base.model.FeelingPositive
import diary.questions.mood.tracker.base.model.FeelingPositiveWithNotes
import diary.questions.mood.tracker.base.model.Mood
import diary.questions.mood.tracker.base.model.Note
import diary.questions.mood.tracker.base.model.Tags
import diary.questions.mood.tracker.base.model.TagsWithNotes
import diary.questions.mood.tracker.base.utils.CalendarUtils
import diary.questions.mood.tracker.databinding.FragmentSearchBinding
import diary.questions.mood.tracker.diary.common.activity.ReadActivity
import diary.questions.mood.tracker.diary.common.adapter.NotesAdapter
import diary.questions.mood.tracker.diary.common.data.Mode
import diary.questions.mood.tracker.diary.feelings.adapter.DescriptiveWordAdapter
import diary.questions.mood.tracker.diary.feelings.model.DescriptiveWord
import diary.questions.mood.tracker.diary.feelings.model.FeelingType
import diary.questions.mood.tracker.questions.mood.OnMoodSelected

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

@Layout(R.layout.fragment_search)
class SearchFragment : BaseDiaryFragment(), SearchView, OnMoodSelected, DatePickerDialog.OnDateSetListener {

    companion object {
        /**
         * Takes no arguments; all state is built in onCreate and onViewCreated.
         */
        fun getInstance(): SearchFragment = SearchFragment()
    }

    /**
     * Injected in onCreate before its first use, so the presenter must not be touched earlier.
     */
    @Inject
    lateinit var searchPresenter: SearchPresenter

    override fun getPresenter(): SearchPresenter = searchPresenter

    private val binding: FragmentSearchBinding by viewBinding(FragmentSearchBinding::bind)

    /**
     * Cached presenter replies. The "WithNotes" lists keep every word with its notes so that a
     * chip click can be mapped to note ids without a new query. The plain lists keep only the
     * words that appear in at least one note.
     */
    private var listActivities: List<Activities>? = null
    private var listActivitiesWithNotes: List<ActivityWithNotes>? = null
    private var listFeelingsNegative: List<FeelingNegative>? = null
    private var listFeelingsNegativeWithNotes: List<FeelingNegativeWithNotes>? = null
    private var listFeelingsPositive: List<FeelingPositive>? = null
    private var listFeelingsPositiveWithNotes: List<FeelingPositiveWithNotes>? = null
    private var listTagsWithNotes: List<TagsWithNotes>? = null

    /**
     * True while results are shown. It decides what the activity callback does and whether a text
     * filter is reported to Tracker again.
     */
    var resultMode: Boolean = false


    /**
     * A fresh manager is built on each call because a RecyclerView layout manager can be attached
     * to only one RecyclerView. Chips flow left to right and wrap onto new rows.
     */
    private fun getFlexManager(): FlexboxLayoutManager =
            FlexboxLayoutManager(context).also {
                it.flexDirection = FlexDirection.ROW
                it.flexWrap = FlexWrap.WRAP
                it.justifyContent = JustifyContent.FLEX_START
            }

    // для найстроек фильтра
    // в выборке фильтров
    // 1 - данные для фильтра
    // 2 - данные для сортировки (не всех фильтров)
    private fun toResultMode(filter: Any?, filterSort: Any? = null) {

        // Clearing the search field fires the text watcher with an empty string. This early return
        // keeps that from re-entering result mode, and it matters because toSelectMode clears the
        // field itself.
        if (filter is String && filter.isEmpty()) {
            return
        }

        // While typing, each keystroke calls this method. Only the first string of a result-mode
        // session is reported, because resultMode is already true for the following keystrokes.
        // Every non-string filter is reported on each call.
        if (filter is String) {
            if (!resultMode) {
                Tracker.searchFilterChoose(filter)
            }
        } else {
            Tracker.searchFilterChoose(filter)
        }

        resultMode = true

        if (filter is DescriptiveWord) {

            // Maps the word to the ids of its notes through the cache matching its type. The
            // result is null when the cache is not loaded yet or the word is not found.
            val noteIdsSorted = when (filter.type) {
                FeelingType.NEGATIVE ->
                    listFeelingsNegativeWithNotes?.find { it.feelingNegative.descriptiveWord == filter }?.notes?.map { it.id }
                FeelingType.POSITIVE ->
                    listFeelingsPositiveWithNotes?.find { it.feelingPositive.descriptiveWord == filter }?.notes?.map { it.id }
                FeelingType.ACTIVITY ->
                    listActivitiesWithNotes?.find { it.activity.descriptiveWord == filter }?.notes?.map { it.id }
            }

            // When the ids are null or empty, the presenter is skipped and onSearchResult is
            // called directly to refresh the result view.
            if (!noteIdsSorted.isNullOrEmpty()) {
                searchPresenter.getSearch(noteIdsSorted)
            } else {
                onSearchResult()
            }

        } else if (filter is Tags) {

            val noteIdsSorted = listTagsWithNotes?.find { it.tags == filter }?.notes?.map { it.id }
            if (!noteIdsSorted.isNullOrEmpty()) {
                searchPresenter.getSearch(noteIdsSorted)
            } else {
                onSearchResult()
            }

        } else if (filter != null) {
            // Moods, the favorites flag (true), free text and a start Date with its end Date in
            // filterSort go to the presenter unchanged.
            searchPresenter.getSearch(filter, filterSort)
        }


        // A text search hides only the inner filter layout, so the search field stays usable. Any
        // other filter hides the whole select block. The notes list is then anchored below the
        // stub or below the filter indicator to match.
        if (filter is String) {

            if (filter.length > 0) {
                binding.layoutSelect.selectLayout.gone()
                binding.layoutSearch.layoutResult?.show()

                setConstraints(true)
                binding.layoutSelect.selectLayout.animate()
                        .alpha(0.0f)
                        .setListener(null)
                        .setDuration(250)
                        .setStartDelay(0)
            }
        } else {
            binding.layoutSelect.root.gone()
            binding.layoutSearch.layoutResult.show()

            setConstraints(false)
            binding.layoutSelect.root.animate()
                    .alpha(0.0f)
                    .setListener(null)
                    .setDuration(250)
                    .setStartDelay(0)
        }

        // Fades the results in after a 300 ms delay. toSelectMode fades them back to 0, so this
        // call restores full opacity.
        binding.layoutSearch.layoutResult.animate()
                .alpha(1f)
                .setListener(null)
                .setStartDelay(300)

        // In result mode the close button becomes a back arrow that returns to the filter view
        // instead of finishing the activity.
        binding.close.setImageResource(R.drawable.ic_back)
        binding.close.setOnClickListener {
            toSelectMode()
        }

        // Every filter indicator is hidden first, so that the branch below shows only the one that
        // matches the current filter type.
        binding.layoutSearch.filterImage.gone()
        binding.layoutSearch.filterText.gone()
        binding.layoutSearch.filterDescriptive.gone()
        binding.layoutSearch.filterTag.gone()
        binding.layoutSearch.stub.gone()


        when (filter) {
            is DescriptiveWord -> {
                binding.layoutSearch.filterDescriptive.show()
                binding.layoutSearch.filterDescriptive.text = filter.title
                binding.layoutSearch.filterDescriptive.setBackgroundResource(filter.type.selectedDrawable)
            }
            is Mood -> {
                binding.layoutSearch.filterImage.show()
                binding.layoutSearch.filterImage.setImageResource(filter.iconResSelect)
            }
            is Tags -> {
                binding.layoutSearch.filterTag.show()
                binding.layoutSearch.filterTag.setTag(filter)
            }
            is Boolean -> {
                binding.layoutSearch.filterImage.show()
                binding.layoutSearch.filterImage.setImageDrawable(context.getAttrDrawable(R.attr.ic_favorites_selected))
            }
            is String -> {
                binding.layoutSearch.stub.show()
                binding.layoutSearch.textFiltersResult.gone()
            }
            is Date -> {
                binding.layoutSearch.filterText.show()
                // The period text is set only when an end Date came with the start Date, as
                // onDateSet always supplies.
                if (filterSort is Date) {
                    val calendarTimeMInSearch = CalendarUtils.getSearchDate(filter.time, filterSort.time)
                    binding.layoutSearch.filterText.text = getString(R.string.search_calendar_time_period, calendarTimeMInSearch)
                }
            }
            else -> {
                binding.layoutSearch.stub.show()
                binding.layoutSearch.textFiltersResult.gone()
            }
        }

    }


    /**
     * Resets the screen to filter selection. resultMode is cleared before the text, so the
     * watcher's empty-string call returns early and does not reopen the results.
     */
    private fun toSelectMode() {

        resultMode = false
        binding.layoutSelect.editSearch.text?.clear()
        binding.layoutSelect.editSearch.clearFocus()

        hideKeyboardFrom(binding.layoutSelect.editSearch)

        binding.layoutSearch.layoutResult.gone()
        binding.layoutSelect.selectLayout.show()
        binding.layoutSelect.root.show()

        // toResultMode animates these views to alpha 0. They must be reset to 1 here, or they
        // would come back invisible.
        binding.layoutSelect.root.alpha = 1f
        binding.layoutSelect.selectLayout.alpha = 1f

        binding.layoutSearch.layoutResult.animate()
                .alpha(0f)
                .setDuration(250)

        binding.layoutSelect.root.animate()
                .alpha(1f)
                .setListener(null)
                .setStartDelay(100)

        binding.textSearch.text = getString(R.string.search_search_title)

        // In select mode the close button finishes the hosting activity.
        binding.close.setImageResource(R.drawable.ic_close)
        binding.close.setOnClickListener {
            activity?.finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before the presenter calls that follow, which start the word chain
        // and the tag load.
        getComponent().inject(this)
        searchPresenter.getWords(FeelingType.POSITIVE)
        searchPresenter.getTags()
    }


    /**
     * The activity callback backs out of result mode first and closes the activity only from
     * select mode. toSelectMode also sets the initial view state and the close behaviour.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.scrollView.addObserver(binding.toolbar)

        (activity as? SearchActivity)?.callback = {
            if (resultMode) {
                toSelectMode()
            } else {
                (activity as? SearchActivity)?.close()
            }
        }

        toSelectMode()
        binding.layoutSelect.layoutMood.listener = this
        binding.layoutSelect.layoutMood.checkable = false


        // A tag click passes the Tags object, which is resolved to note ids through
        // listTagsWithNotes.
        binding.layoutSelect.tagsEditText?.clickListener = {
            if (it != null) {
                toResultMode(it)
            }
        }

        // The favorites filter is the Boolean true. toResultMode recognises it by type and shows
        // the favorites icon.
        binding.layoutSelect.favorites.setOnClickListener {
            toResultMode(true)
        }

        binding.layoutSelect.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                toResultMode(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}

        })

        binding.date.setOnClickListener {
            val calendar = MyCalendar.getInstance()

            // The range picker opens preset to today's date from MyCalendar.
            val dpd = DatePickerDialog.newInstance(
                    this,
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
            )

            activity?.fragmentManager?.beginTransaction()?.add(dpd, "")?.commit()
        }
    }


    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int, yearEnd: Int, monthOfYearEnd: Int, dayOfMonthEnd: Int) {
        // This Date constructor expects the year minus 1900 and a zero-based month, which matches
        // the monthOfYear the picker reports.
        var startDate = Date((year - 1900), monthOfYear, dayOfMonth)
        var endDate = Date(yearEnd - 1900, monthOfYearEnd, dayOfMonthEnd)

        // The picker can return the ends in either order. A pick of day 5 then day 3 is swapped so
        // the range runs from day 3 to day 5.
        if (startDate.time > endDate.time) {
            val t = startDate
            startDate = endDate
            endDate = t
        }

        // the end of the range covers the whole last day
        endDate = Date(Date(endDate.year, endDate.month, endDate.date + 1).time - 1)

        // endDate is the next day's midnight minus 1 ms, which is 23:59:59.999 of the last day. The
        // range is inclusive, and the end goes to the presenter as filterSort.
        toResultMode(startDate, endDate)
    }


    /**
     * Activity chips are built only from activities used in at least one note. Clicking a chip
     * passes its word to toResultMode, which looks up its notes in listActivitiesWithNotes.
     */
    override fun onActivitiesReceived(list: List<ActivityWithNotes>) {
        listActivitiesWithNotes = list
        listActivities = list.filter { it.notes.isNotEmpty() }.map { it.activity }
        if (listActivities!!.isNotEmpty()) {
            binding.layoutSelect.titleActivities?.show()
            binding.layoutSelect.activities?.show()
            binding.layoutSelect.activities?.layoutManager = getFlexManager()
            binding.layoutSelect.activities?.adapter = DescriptiveWordAdapter(
                    context = requireContext(),
                    words = listActivities!!,
                    addable = false,
                    editMode = false).also {
                it.canToggle = false
                it.clickListener = {
                    toResultMode(it)
                }
            }
        } else {
            binding.layoutSelect.titleActivities?.gone()
            binding.layoutSelect.activities?.gone()
        }
    }


    /**
     * An empty reply means no feeling words exist yet, so the database is populated and
     * onPopulated repeats this request. Otherwise the positives are cached, and negatives are
     * requested next.
     */
    override fun onFeelingsPositiveReceived(list: List<FeelingPositiveWithNotes>) {
        if (list.isEmpty()) {
            searchPresenter.populateDatabase()
        } else {
            listFeelingsPositiveWithNotes = list
            listFeelingsPositive = list.filter { it.notes.isNotEmpty() }.map { it.feelingPositive }
            searchPresenter.getWords(FeelingType.NEGATIVE)
        }
    }


    /**
     * The next step of the chain, activities, is requested before these results are handled.
     * Positive and negative words that have notes share one chip list, positives first. Positives
     * are already cached here because they are what triggered this request.
     */
    override fun onFeelingsNegativesReceived(list: List<FeelingNegativeWithNotes>) {
        searchPresenter.getWords(FeelingType.ACTIVITY)

        listFeelingsNegativeWithNotes = list
        listFeelingsNegative = list.filter { it.notes.isNotEmpty() }.map { it.feelingNegative }
        val resultList: List<BaseWord> = (listFeelingsPositive
                ?: emptyList()) + (listFeelingsNegative ?: emptyList())

        if (resultList.isNotEmpty()) {
            binding.layoutSelect.feelingsTitle?.show()
            binding.layoutSelect.feelings?.show()
            binding.layoutSelect.feelings?.layoutManager = getFlexManager()

            binding.layoutSelect.feelings?.adapter = DescriptiveWordAdapter(
                    context = requireContext(),
                    words = resultList,
                    addable = false,
                    editMode = false).also {
                it.canToggle = false
                it.clickListener = {
                    toResultMode(it)
                }
            }
        } else {
            binding.layoutSelect.feelingsTitle?.gone()
            binding.layoutSelect.feelings?.gone()
        }
    }

    /**
     * Restarts the loading chain once default words exist.
     */
    override fun onPopulated() {
        searchPresenter.getWords(FeelingType.POSITIVE)
    }


    /**
     * The tag view is put in read mode and filled only with tags that have notes, so that every
     * chip leads to at least one result.
     */
    override fun onTagsReceived(list: List<TagsWithNotes>) {
        binding.layoutSelect.tagsEditText?.mode = Mode.READ
        listTagsWithNotes = list
        val listTags = list.filter { it.notes.isNotEmpty() }.map { it.tags }

        if (listTags.isNotEmpty()) {
            binding.layoutSelect.titleTags?.show()
            binding.layoutSelect.tagsEditText?.show()
            binding.layoutSelect.tagsEditText?.createTags(listTags)
        } else {
            binding.layoutSelect.titleTags?.gone()
            binding.layoutSelect.tagsEditText?.gone()
        }
    }


    /**
     * The title says whether anything matched. A null or empty list hides the notes RecyclerView
     * instead of leaving old results visible.
     */
    override fun onSearchResult(list: ArrayList<Note>?) {
        if (list.isNullOrEmpty()) {
            binding.textSearch.text = getString(R.string.search_search_results_nothing)
        } else {
            binding.textSearch.text = getString(R.string.search_search_results)
        }

        if (!list.isNullOrEmpty()) {
            binding.layoutSearch.notes?.show()

            binding.layoutSearch.notes?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Tapping a note opens it in ReadActivity, passing its id and whether it is an empty
            // note.
            binding.layoutSearch.notes?.adapter = NotesAdapter(list, requireContext(), true, clickListener = {
                launchActivity(ReadActivity.callingIntent(requireContext(), it.note.id, it.isEmptyNote()))
            })
        } else {
            binding.layoutSearch.notes?.gone()
        }
    }


    override fun onSelected(mood: Mood) {
        toResultMode(mood)
    }


    /**
     * Clones the result layout's current constraints, moves only the top of the notes list, and
     * applies the change back. True places the list under the stub used for text search, and false
     * places it under the filter indicator.
     */
    fun setConstraints(textSearch: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutSearch.layoutResult)

        if (textSearch) {
            constraintSet.connect(R.id.notes, ConstraintSet.TOP, R.id.stub, ConstraintSet.BOTTOM)
        } else {
            constraintSet.connect(R.id.notes, ConstraintSet.TOP, R.id.filter, ConstraintSet.BOTTOM)
        }
        constraintSet.applyTo(binding.layoutSearch.layoutResult)
    }
}
