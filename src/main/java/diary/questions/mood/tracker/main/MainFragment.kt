/*
 * Main screen fragment that shows the question carousel, mood statistics, diary notes and word
 * cloud widgets, stacked in the order stored in preferences. On resume, setConstraints chains the
 * widgets vertically with a ConstraintSet and returns the enabled list; only those widgets then
 * have their data queried. The two injected presenters answer through the NoteView and QueryView
 * callbacks, which push the results into the bound views. Every view access goes through
 * withBinding, so results that arrive after the view is gone are dropped.
 */
package diary.questions.mood.tracker.main

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearSnapHelper
import com.lordevio.ui.base.extensions.getScreenWidth
import com.prolificinteractive.materialcalendarview.CalendarDay
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.MyCalendar
import diary.questions.mood.tracker.base.activity.MainActivity
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.extensions.add
import diary.questions.mood.tracker.base.extensions.animateGone
import diary.questions.mood.tracker.base.extensions.animateShow
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.getPermissionResultLauncher
import diary.questions.mood.tracker.base.extensions.requestNotification
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.base.model.Note
import diary.questions.mood.tracker.base.model.QueryType
import diary.questions.mood.tracker.base.model.Question
import diary.questions.mood.tracker.base.model.RDate
import diary.questions.mood.tracker.base.notify.DailyNotificationManager
import diary.questions.mood.tracker.base.presenter.PresenterFragment
import diary.questions.mood.tracker.base.presenter.QueryView
import diary.questions.mood.tracker.base.utils.CalendarUtils
import diary.questions.mood.tracker.calendar.utils.CurrentDate
import diary.questions.mood.tracker.cloud.widget.WordCloud
import diary.questions.mood.tracker.databinding.FragmentMainBinding
import diary.questions.mood.tracker.diary.NoteView
import diary.questions.mood.tracker.diary.NotesPresenter
import diary.questions.mood.tracker.diary.common.activity.AddActivity
import diary.questions.mood.tracker.diary.common.activity.ReadActivity
import diary.questions.mood.tracker.main.widget.WidgetItem
import diary.questions.mood.tracker.questions.QuestionsPresenter
import diary.questions.mood.tracker.questions.ZoomLayoutManager
import diary.questions.mood.tracker.reserve.drive.GoogleDriveService
import diary.questions.mood.tracker.reserve.drive.ServiceListener
import diary.questions.mood.tracker.themes.Theme
import java.util.Calendar
import java.util.SortedMap
import javax.inject.Inject

/**
 * Implements the callbacks of both presenters, the drive service listener and the floating button
 * listener.
 */
@Layout(R.layout.fragment_main)
class MainFragment : PresenterFragment(),
	NoteView,
	QueryView,
	ServiceListener,
	FloatingButtonListener {

	/**
	 * Filled by getComponent().inject in onCreate; touching either presenter before that throws
	 * because the fields are lateinit.
	 */
	@Inject lateinit var notesPresenter: NotesPresenter
	@Inject lateinit var questionsPresenter: QuestionsPresenter

	/**
	 * Taken from the hosting activity; while it is null, checkLogin passes a null account to the
	 * avatar.
	 */
	var service: GoogleDriveService? = null
	var snapHelper: LinearSnapHelper? = null
	var snapHelperNotes: LinearSnapHelper? = null
	/**
	 * Set from the second entry of each question query result; until one arrives with at least two
	 * entries, answerFab does nothing.
	 */
	var todayQuestion: Question? = null

	override fun getPresenter(): QuestionsPresenter = questionsPresenter

	override fun getSecondPresenter(): NotesPresenter = notesPresenter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		getComponent().inject(this)
		// The hard cast means this fragment can only be hosted by MainActivity; any other host
		// throws ClassCastException.
		service = (activity as MainActivity)
			.googleDriveService
		service?.setServiceListener(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		Tracker.v2mainOpen()
		if (App.preferences().isPrivacyInfoVisible) {
			withBinding {
				it.privacyLayout.privacyInfo.show()
			}
		} else {
			withBinding {
				it.privacyLayout.privacyInfo.gone()
			}
		}
		withBinding {
			// Picking a date in the cloud widget re-queries the cloud for that date, and the
			// answer comes back through onQueryCloudResult.
			it.cloud.callbackDate = { date ->
				questionsPresenter.queryCloud(date)
			}
		}
		withBinding {
			// The last argument is minus a quarter of the screen width: a 1080 px wide screen
			// gives -270, and a missing context gives 0.
			it.questions?.layoutManager = ZoomLayoutManager(
				true,
				requireContext(),
				0,
				true,
				1,
				-((context?.let { ctx -> ctx.getScreenWidth() } ?: 0) / 4)
			)
		}
		// Each RecyclerView gets its own LinearSnapHelper, because one helper can be attached to
		// only one list.
		snapHelper = LinearSnapHelper()
		withBinding {
			snapHelper?.attachToRecyclerView(it.questions)
		}
		snapHelperNotes = LinearSnapHelper()
		withBinding {
			snapHelperNotes?.attachToRecyclerView(it.notes)
		}
		withBinding {
			it.fabButton.listener = this
			it.calendar.setOnClickListener {
				Tracker.v2MainWidgetTap("calendar")
				router?.openCalendar()
			}
			it.mainAvatar.setOnClickListener {
				Tracker.v2MainWidgetTap("settings")
				router?.openPreferences()
			}
			// The click parameter is named _ so that it still refers to the binding inside this
			// listener.
			it.privacyLayout.privacyClose.setOnClickListener { _ ->
				App.preferences()
					.disablePrivacyInfo()
				it.privacyLayout.privacyInfo.gone()
			}
			it.editWidget.setOnClickListener {
				router?.openEditWidget()
			}

			it.calendarView.setTime()
		}

		val todayRDate = CalendarUtils.getTodayRDate()

		// RDate's month is shifted up by one before the CalendarDay is built; the result is stored
		// in the shared CurrentDate.date.
		val today = CalendarDay.from(
			todayRDate.year,
			todayRDate.month + 1,
			todayRDate.day
		)
		CurrentDate.date = today

		questionsPresenter.queryCloud(
			todayRDate
		)

		// Runs only on Android 13 and later, and only while the notify setting is on: a granted
		// permission saves true, a denied one saves false, and the trailing block also saves true.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if(App.settings().isNotify) {
				requestNotification(
					launcher = getPermissionResultLauncher(
						{
							App.settings().saveNotify(true)
						},
						{
							App.settings().saveNotify(false)
						}
					)
				) {
					App.settings().saveNotify(true)
				}
			}
		}
		// notifyInit is a process-wide flag, so the daily alarm is scheduled once even though
		// onViewCreated runs each time the view is recreated; the flag is set even when there is
		// no context and setAlarm was skipped.
		if (DailyNotificationManager.notifyInit) return
		context?.let {
			DailyNotificationManager.setAlarm(it, App.settings())
		}
		DailyNotificationManager.notifyInit = true
	}

	override fun onResume() {
		super.onResume()
		// Layout comes first because its returned list decides which of the following queries run.
		val mainWidgets = setConstraints()
		checkLogin()
		withBinding {
			if(mainWidgets.contains(WidgetItem.CLOUD)) {
				it.cloud.initCalendar()
				// The cloud is rebuilt only when it is empty, so returning to the screen keeps an
				// already generated cloud.
				if (it.cloud.isEmpty) {
					updateCloud()
				}
			}
		}
		if(mainWidgets.contains(WidgetItem.DIARY)) {
			notesPresenter.getAll()
		}
		if(mainWidgets.contains(WidgetItem.QUESTION)) {
			questionsPresenter.query()
		}
		if(mainWidgets.contains(WidgetItem.MOOD)) {
			questionsPresenter.queryStat()
		}
		val theme = App.preferences().theme
		withBinding {
			if (theme == Theme.ORIGINAL) {
				it.backNoise.gone()
			} else {
				it.backNoise.show()
			}
		}
	}

	/**
	 * Clears the cloud view and queries today's words again; onResume calls it when the cloud is
	 * empty.
	 */
	fun updateCloud() {
		withBinding {
			it.cloud.rehab()
		}
		val todayRDate = CalendarUtils.getTodayRDate()
		questionsPresenter.queryCloud(
			todayRDate
		)
	}

	/**
	 * Every call builds a new layout manager and adapter. In the click handler a null block stands
	 * for the add entry and opens AddActivity; any other block opens ReadActivity with the note id
	 * and its empty flag.
	 */
	override fun onListReceived(list: ArrayList<Note>) {
		withBinding {
			it.notes.animateShow()
			it.notes
				.layoutManager = ZoomLayoutManager(
				false,
				requireContext(),
				0,
				false
			)
			it.notes.adapter = DiaryAdapter(
				list,
				requireContext(),
				clickListener = { noteBlock ->
					if (noteBlock != null) {
						launchActivity(
							ReadActivity.callingIntent(requireContext(), noteBlock.note.id, noteBlock.isEmptyNote())
						)
					} else {
						Tracker.v2DiaryAdd("main_diary_plus")
						launchActivity(
							AddActivity.callingIntent(requireContext())
						)
					}
				})
		}
	}

	/**
	 * The words are always passed to the view, but the presenter lays them out only when there are
	 * 20 or more: 19 words are set but not loaded, while 20 are.
	 */
	override fun onCloudResult(set: ArrayList<WordCloud>) {
		withBinding {
			it.cloud.setCloud(set)
			if (set.isNotEmpty()) {
				if (set.size >= 20) {
					questionsPresenter.loadCloud(
						worldCloudView = it.cloud.binding.wordCloud,
						width = resources.displayMetrics.widthPixels
					)
				}
			}
		}
	}

	override fun onQueryResult(value: QueryType, list: List<Question>) {
		val weekNumbersMoods = HashMap<RDate, ArrayList<Int>>()

		val calendar = MyCalendar.getInstance()
		calendar.timeInMillis = System.currentTimeMillis()

		val curYear = calendar.get(Calendar.YEAR)
		val curWeek = calendar.get(Calendar.WEEK_OF_YEAR)

		for (item in list) {
			if (item.moodPoint != 0) {
				val week = RDate.checkWeek(item.date)
				if (week) {
					weekNumbersMoods.add(item.date, item.moodPoint)
				}
			}
		}

		// the second entry of the query result is today's question
		if (list.size > 1) {
			todayQuestion = list[1]
		}

		withBinding {
			it.questions.isVisible = true
			// For the first result, the list is made INVISIBLE, the adapter is created, the list
			// is nudged by -1 px and then shown after 50 ms. Later results only swap the adapter's
			// list and repeat the nudge and delayed show.
			if (it.questions.adapter == null) {
				it.questions.visibility = View.INVISIBLE
				it.questions.adapter = MainQuestionAdapter(
					list,
					requireContext()
				) { question, view ->
					debounce {
						if (question.answer.isEmpty()) {
							Tracker.v2QuestionAdd("main_question_open")
						}
						router?.openQuestion(question)
					}
				}
				it.questions.smoothScrollBy(-1, 0)
				it.questions.postDelayed(
					{
						// The check skips the delayed show when the fragment's view was destroyed
						// during the 50 ms wait.
						if (view == null) return@postDelayed
						it.questions.isVisible = true
					}, 50
				)
			} else {
				(it.questions.adapter as MainQuestionAdapter)
					.questions = list
				it.questions.adapter?.notifyDataSetChanged()
				it.questions.smoothScrollBy(-1, 0)
				it.questions.postDelayed(
					{
						if (view == null) return@postDelayed
						it.questions.isVisible = true
					}, 50
				)
			}
		}
	}

	/**
	 * Keeps only entries whose key falls in RDate.getWeekRange(), then re-sorts them, because
	 * filter returns a plain map.
	 */
	override fun onQueryStatResult(map: SortedMap<RDate, ArrayList<Int>>) {
		withBinding {
			it.stat.setData(
				map.filter {week ->
					RDate.getWeekRange().contains(week.key)
				}.toSortedMap()
			)
		}
	}

	/**
	 * Clears the cloud and hands the raw strings and resources to the presenter's generateData.
	 */
	override fun onQueryCloudResult(list: List<String>) {
		withBinding {
			it.cloud.rehab()
		}
		questionsPresenter.generateData(list, resources)
	}

	override fun addNoteFab() {
		launchActivity(
			AddActivity.callingIntent(requireContext())
		)
	}

	override fun openFab() {
	}

	override fun closeFab() {
	}

	/**
	 * Tracking fires only when today's question has an empty answer; a null todayQuestion means
	 * nothing opens.
	 */
	override fun answerFab() {
		if (todayQuestion?.answer?.isEmpty() == true) {
			Tracker.v2QuestionAdd("main_fab_plus")
		}
		todayQuestion?.let {
			router?.openQuestion(it)
		}
	}

	fun checkLogin() {
		val account = service?.login
		withBinding {
			it.mainAvatar.setUser(account)
		}
	}

	/**
	 * topId starts at the calendar, and each enabled widget's title is pinned under the body of
	 * the widget before it, with privacyLayout pinned under the last one. For example, [MOOD,
	 * CLOUD] puts titleStat under calendar, titleCloud under stat and privacyLayout under cloud.
	 * Disabled widgets are then hidden, and enabled ones are shown again.
	 */
	fun setConstraints(): List<WidgetItem> {
		val set = ConstraintSet()
		val mainWidgets = App.appComponent.appPreferences().mainWidgets

		withBinding {
			set.clone(it.mainLayout)
			var topId = R.id.calendar
			mainWidgets.forEach { item ->
				when (item) {
					WidgetItem.QUESTION -> {
						it.titleQuestions.animateShow()
						it.questions.animateShow()
						set.connect(R.id.titleQuestions, ConstraintSet.TOP, topId, ConstraintSet.BOTTOM)
						topId = R.id.questions
					}
					WidgetItem.MOOD -> {
						it.titleStat.animateShow()
						it.stat.animateShow()
						set.connect(R.id.titleStat, ConstraintSet.TOP, topId, ConstraintSet.BOTTOM)
						topId = R.id.stat
					}

					WidgetItem.DIARY -> {
						it.titleDiary.animateShow()
						it.notes.animateShow()
						set.connect(R.id.titleDiary, ConstraintSet.TOP, topId, ConstraintSet.BOTTOM)
						topId = R.id.notes
					}
					WidgetItem.CLOUD -> {
						it.titleCloud.animateShow()
						it.cloud.animateShow()
						set.connect(R.id.titleCloud, ConstraintSet.TOP, topId, ConstraintSet.BOTTOM)
						topId = R.id.cloud
					}
				}
			}
			set.connect(R.id.privacyLayout, ConstraintSet.TOP, topId, ConstraintSet.BOTTOM)
			set.applyTo(it.mainLayout)

			WidgetItem.disableValues(mainWidgets).forEach { item ->
				when (item) {
					WidgetItem.QUESTION -> {
						it.titleQuestions.animateGone()
						it.questions.animateGone()
					}
					WidgetItem.MOOD -> {
						it.titleStat.animateGone()
						it.stat.animateGone()
					}

					WidgetItem.DIARY -> {
						it.titleDiary.animateGone()
						it.notes.animateGone()
					}
					WidgetItem.CLOUD -> {
						it.titleCloud.animateGone()
						it.cloud.animateGone()
					}
				}
			}
			mainWidgets.forEach { item ->
				when (item) {
					WidgetItem.QUESTION -> {
						it.titleQuestions.animateShow()
						it.questions.animateShow()
					}
					WidgetItem.MOOD -> {
						it.titleStat.animateShow()
						it.stat.animateShow()
					}

					WidgetItem.DIARY -> {
						it.titleDiary.animateShow()
						it.notes.animateShow()
					}
					WidgetItem.CLOUD -> {
						it.titleCloud.animateShow()
						it.cloud.animateShow()
					}
				}
			}
		}
		return mainWidgets
	}

	/**
	 * Binds the current view again on every call; when view is null, for example after
	 * onDestroyView, the block does not run at all.
	 */
	private inline fun withBinding(invoker: (FragmentMainBinding) -> Unit) {
		val v = view ?: return
		val binding = FragmentMainBinding.bind(v)
		invoker(binding)
	}
}
