/*
 * Shows a three-column grid of selectable words, either activities, negative feelings or positive
 * feelings, chosen by the fragment arguments. onViewCreated asks NotesPresenter for one kind, and
 * the presenter answers through the matching NoteView callback. That callback marks words that
 * were already picked, filters the list against App.excludes() and installs a new
 * AddFeelingsAdapter. Picks are passed to listener when it is set; a refused pick, or tapping add
 * without pro, opens the premium page instead.
 */
package diary.questions.mood.tracker.diary.feelings

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.BaseDiaryFragment
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.model.ActivityWithNotes
import diary.questions.mood.tracker.base.model.FeelingNegativeWithNotes
import diary.questions.mood.tracker.base.model.FeelingPositiveWithNotes
import diary.questions.mood.tracker.databinding.FragmentFeelingGridBinding
import diary.questions.mood.tracker.diary.NoteView
import diary.questions.mood.tracker.diary.NotesPresenter
import diary.questions.mood.tracker.diary.common.data.Mode
import diary.questions.mood.tracker.diary.feelings.adapter.AddFeelingsAdapter
import diary.questions.mood.tracker.diary.feelings.model.FeelingType
import diary.questions.mood.tracker.diary.feelings.model.FeelingsEditInterface
import diary.questions.mood.tracker.premium.PremiumPage
import javax.inject.Inject

@Layout(R.layout.fragment_feeling_grid)
class CustomGridPageFragment : BaseDiaryFragment(), NoteView {

	companion object {
		/**
		 * An ARG_OBJECT value of 1 means activities or negative feelings, depending on ARG_TYPE;
		 * any other value means positive feelings.
		 */
		const val ARG_OBJECT = "object"
		const val ARG_TYPE = "type"

		fun getInstance(): CustomGridPageFragment {
			return CustomGridPageFragment()
		}
	}

	private val binding by viewBinding(FragmentFeelingGridBinding::bind)

	@Inject
	lateinit var notesPresenter: NotesPresenter

	/**
	 * May stay null, in which case picks from the grid are dropped.
	 */
	var listener: FeelingsEditInterface? = null

	override fun getPresenter(): NotesPresenter = notesPresenter

	override fun onActivitiesWithNotesReceived(activities: List<ActivityWithNotes>) {

		val items = activities.map { it.activity }


		// Pro users get the ids of the five words with the most notes. For example, note counts 7,
		// 3, 9, 1, 4, 2 keep the words with 9, 7, 4, 3 and 2. Other users get the id of every
		// non-premium word. In EDIT mode these ids are hidden from the grid.
		val top5 = if (App.preferences().isPro) {
			activities.sortedByDescending { it.notes.size }.take(
					5
			).map { it.activity.activityId }
		} else {
			activities.filter {
				!it.activity.descriptiveWord.premium
			}.map { it.activity.activityId }
		}


		// This only ever sets selected to true, so a word missing from firstSelected keeps
		// whatever flag it already carried.
		items.forEach { item ->
			val isSelected = App.excludes().firstSelected.map { it.wordId }.contains(item.activityId)
			if (isSelected) {
				item.descriptiveWord.selected = true
			}
		}

		binding.feelings.adapter = AddFeelingsAdapter(
				requireContext(), items.filter {
			// Words without an id are never shown. Any other word is dropped if EDIT mode hides it
			// through top5, or if its id is already among the excluded activity ids.
			val id = it.activityId ?: return@filter false
			return@filter if (App.excludes().mode == Mode.EDIT && top5.contains(id)) {
				false
			} else {
				!App.excludes().activitiesIds.contains(id)
			}
		}, {
			// A true result passes the adapter's current selection to the listener. A false result
			// means the pick needs pro, so the premium page opens.
			if (it) {
				listener?.onSelectFirst((binding.feelings.adapter as? AddFeelingsAdapter)?.selected)
			} else {
				router?.openPro(
						Tracker.Values.ACTIVITIES,
						PremiumPage.FEELINGS
				)
			}
		}, {
			openAdd(FeelingType.ACTIVITY)
		})
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		component.inject(this)
	}

	/**
	 * Follows the same steps as the activity callback, but over negative feelings and
	 * feelingsNegativeIds.
	 */
	override fun onFeelingsNegativesWithNotesReceived(items: List<FeelingNegativeWithNotes>) {

		val list = items.map { it.feelingNegative }

		val top5 = if (App.preferences().isPro) {
			items.sortedByDescending { it.notes.size }.take(
					5
			).map { it.feelingNegative.negativeId }
		} else {
			items.filter {
				!it.feelingNegative.descriptiveWord.premium
			}.map { it.feelingNegative.negativeId }
		}

		list.forEach { item ->
			val isSelected = App.excludes().firstSelected.map { it.wordId }.contains(item.negativeId)
			if (isSelected) {
				item.descriptiveWord.selected = true
			}
		}

		binding.feelings.adapter = AddFeelingsAdapter(
				requireContext(), list.filter {
			val id = it.negativeId ?: return@filter false
			return@filter if (App.excludes().mode == Mode.EDIT && top5.contains(id)) {
				false
			} else {
				!App.excludes().feelingsNegativeIds.contains(id)
			}
		}, {
			if (it) {
				listener?.onSelectFirst((binding.feelings.adapter as? AddFeelingsAdapter)?.selected)
			} else {
				router?.openPro(Tracker.Values.NEGATIVE, PremiumPage.FEELINGS)
			}
		}, {
			openAdd(FeelingType.NEGATIVE)
		})
	}

	/**
	 * Follows the same steps again for positive feelings, except that preselection reads
	 * secondSelected and picks go to onSelectSecond.
	 */
	override fun onFeelingsPositiveWithNotesReceived(items: List<FeelingPositiveWithNotes>) {

		val list = items.map { it.feelingPositive }


		val top5 = if (App.preferences().isPro) {
			items.sortedByDescending { it.notes.size }.take(
					5
			).map { it.feelingPositive.positiveId }
		} else {
			items.filter {
				!it.feelingPositive.descriptiveWord.premium
			}.map { it.feelingPositive.positiveId }
		}

		list.forEach { item ->
			val isSelected = App.excludes().secondSelected.map { it.wordId }.contains(item.positiveId)
			if (isSelected) {
				item.descriptiveWord.selected = true
			}
		}

		binding.feelings.adapter = AddFeelingsAdapter(
				requireContext(), list.filter {
			val id = it.positiveId ?: return@filter false
			return@filter if (App.excludes().mode == Mode.EDIT && top5.contains(id)) {
				false
			} else {
				!App.excludes().feelingsPositiveIds.contains(id)
			}
		}, {
			if (it) {
				listener?.onSelectSecond((binding.feelings.adapter as? AddFeelingsAdapter)?.selected)
			} else {
				router?.openPro(Tracker.Values.POSITIVE, PremiumPage.FEELINGS)
			}
		}, {
			openAdd(FeelingType.POSITIVE)
		})
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.feelings.layoutManager = GridLayoutManager(context, 3)

		// If either key is missing, nothing is requested and the grid stays empty.
		val args = arguments?.takeIf {
			it.containsKey(ARG_OBJECT) && it.containsKey(ARG_TYPE)
		}

		args?.let {
			if (it.getInt(ARG_OBJECT) == 1) {
				// ARG_TYPE is read as a FeelingType ordinal, and any type other than ACTIVITY
				// loads negative feelings.
				if (FeelingType.values()[it.getInt(ARG_TYPE)] == FeelingType.ACTIVITY) {
					notesPresenter.getWordsWithNotes(FeelingType.ACTIVITY)
				} else {
					notesPresenter.getWordsWithNotes(FeelingType.NEGATIVE)
				}
			} else {
				notesPresenter.getWordsWithNotes(FeelingType.POSITIVE)
			}
		}
	}

	/**
	 * Each callback passes this to its adapter as the add action, along with that callback's own
	 * word type.
	 */
	fun openAdd(type: FeelingType) {
		if (App.preferences().isPro) {
			// The add screen takes the place of the whole custom screen, and back returns to it.
			requireParentFragment().run { parentFragmentManager.beginTransaction().replace(id, CustomAddFragment.getInstance(-1, type)).addToBackStack(null).commit() }
		} else {
			router?.openPro(
					Tracker.Values.FEELINGS_PLUS,
					PremiumPage.FEELINGS
			)
		}
	}
}
