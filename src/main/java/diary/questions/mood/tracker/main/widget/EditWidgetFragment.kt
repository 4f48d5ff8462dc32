/*
 * Keeps two lists in step: widgetAdapter holds the enabled blocks in display order, and
 * disabledAdapter holds the blocks derived from them by WidgetItem.disableValues. Each edit path
 * (drag, disable, enable, restore) first updates the adapters and then refreshes the add section's
 * visibility. It finishes by writing widgetAdapter's list to preferences. WidgetAdapter reports
 * back through the EditAdapterListener methods, while DisabledAdapter reports through its onEnable
 * lambda. While this editor exists, every MainFragment in the same fragment manager is held at
 * STARTED.
 */
package diary.questions.mood.tracker.main.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.BaseFragment
import diary.questions.mood.tracker.base.annotations.Layout
import diary.questions.mood.tracker.base.extensions.gone
import diary.questions.mood.tracker.base.extensions.show
import diary.questions.mood.tracker.databinding.FragmentEditWidgetBinding
import diary.questions.mood.tracker.databinding.LayoutWidgetDisabledBinding
import diary.questions.mood.tracker.main.MainFragment
import diary.questions.mood.tracker.preferences.widget.PreferenceItem
import diary.questions.mood.tracker.themes.ThemesActivity

/**
 * Editor of the main screen blocks. The enabled blocks can be dragged into a new order or switched
 * off, the disabled ones switched back on, and restore brings back all four in their default
 * order. Every change is saved to AppPreferences.mainWidgets at once.
 */
@Layout(R.layout.fragment_edit_widget)
class EditWidgetFragment : BaseFragment(), EditAdapterListener {

	private val binding: FragmentEditWidgetBinding by viewBinding(FragmentEditWidgetBinding::bind)

	/**
	 * Both are set in onViewCreated. Until then, the ?. guards make list updates and save() skip.
	 */
	private var widgetAdapter: WidgetAdapter? = null
	private var disabledAdapter: DisabledAdapter? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The main screen stays under this one; it is paused here and resumed when this screen
		// closes, so its onResume lays the blocks out again.
		setMainLifecycle(Lifecycle.State.STARTED)
	}

	override fun onDestroy() {
		// isRemoving is false when the fragment is destroyed only to be re-created, so
		// MainFragment stays capped until the editor really leaves.
		if (isRemoving) setMainLifecycle(Lifecycle.State.RESUMED)
		super.onDestroy()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The stored order becomes the starting order of the draggable list, and the disabled list
		// below is derived from the same value.
		val enabled = App.preferences().mainWidgets

		widgetAdapter = WidgetAdapter(enabled, requireContext(), this)
		binding.currentRecycler.orientation =
			DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
		binding.currentRecycler.itemLayoutId = R.layout.layout_widget_edit
		binding.currentRecycler.adapter = widgetAdapter

		disabledAdapter = DisabledAdapter(WidgetItem.disableValues(enabled), requireContext()) {
			enableItem(it)
		}
		// Dragging is configured for the list, but DisabledAdapter refuses it for every row, so
		// these rows only react to taps.
		binding.addRecycler.orientation =
			DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
		binding.addRecycler.itemLayoutId = R.layout.layout_widget_disabled
		binding.addRecycler.adapter = disabledAdapter
		// Run once the adapter exists, so the add section is hidden from the start when nothing is
		// disabled.
		updateDisabled()

		binding.restore.setOnClickListener {
			restore()
		}
		// MainActivity recreates itself when the theme screen reports a new theme.
		binding.blockAppearance.callback = { item ->
			if (item == PreferenceItem.THEMES) {
				launchActivityForResult(
					ThemesActivity.callingIntent(requireContext()),
					ThemesActivity.REQUEST_CODE
				)
			}
		}
	}

	/**
	 * The item argument is not used. The disabled list is rebuilt from widgetAdapter's dataSet as
	 * it stands when this runs, and a null widgetAdapter gives disableValues an empty list.
	 */
	override fun disableItem(item: WidgetItem) {
		disabledAdapter?.let {
			it.dataSet = WidgetItem.disableValues(widgetAdapter?.dataSet ?: emptyList())
			it.notifyDataSetChanged()
		}
		updateDisabled()
		save()
	}

	/**
	 * A drag changes only the order, so the disabled list is left as it is and just the enabled
	 * list is written.
	 */
	override fun onDragged() {
		save()
	}

	private fun enableItem(item: WidgetItem) {
		disabledAdapter?.let {
			// filter drops every entry equal to item, so duplicates of it would all go.
			it.dataSet = it.dataSet.filter { disabled -> disabled != item }
			it.notifyDataSetChanged()
		}
		// The item is moved before updateDisabled and save, so both see the finished lists.
		widgetAdapter?.addNewItem(item)
		updateDisabled()
		save()
	}

	private fun restore() {
		widgetAdapter?.let {
			// values() yields every WidgetItem in declaration order, which serves as the default
			// order.
			it.dataSet = WidgetItem.values().toList()
			it.notifyDataSetChanged()
		}
		disabledAdapter?.let {
			it.dataSet = emptyList()
			it.notifyDataSetChanged()
		}
		updateDisabled()
		save()
	}

	private fun updateDisabled() {
		listOf(binding.titleAdd, binding.titleAddInfo, binding.addRecyclerCard).forEach {
			// A null adapter counts as empty, so all three views are hidden.
			if (disabledAdapter?.dataSet?.isNotEmpty() == true) it.show() else it.gone()
		}
	}

	private fun save() {
		widgetAdapter?.let {
			// toList() hands preferences a new list, so later edits to the adapter's list do not
			// reach the stored value.
			App.preferences().mainWidgets = it.dataSet.toList()
		}
	}

	private fun setMainLifecycle(state: Lifecycle.State) {
		val manager = parentFragmentManager
		manager.fragments.filterIsInstance<MainFragment>().forEach {
			// Each MainFragment gets its own transaction. commitAllowingStateLoss lets this also
			// run from onDestroy after state is saved, where commit would throw.
			manager.beginTransaction().setMaxLifecycle(it, state).commitAllowingStateLoss()
		}
	}

	/**
	 * The switched off blocks; a tap on a row or its action button switches it back on.
	 */
	private class DisabledAdapter(
		dataSet: List<WidgetItem>,
		val context: Context,
		val onEnable: (WidgetItem) -> Unit
	) : DragDropSwipeAdapter<WidgetItem, DisabledAdapter.ViewHolder>(dataSet) {

		override fun getViewHolder(itemLayout: View): ViewHolder = ViewHolder(itemLayout)

		/**
		 * There is no drag handle, and drag and swipe are both refused, so only the click
		 * listeners act on these rows.
		 */
		override fun getViewToTouchToStartDraggingItem(
			item: WidgetItem,
			viewHolder: ViewHolder,
			position: Int
		): View? = null

		override fun canBeDragged(item: WidgetItem, viewHolder: ViewHolder, position: Int): Boolean =
			false

		override fun canBeSwiped(item: WidgetItem, viewHolder: ViewHolder, position: Int): Boolean =
			false

		override fun onBindViewHolder(item: WidgetItem, viewHolder: ViewHolder, position: Int) {
			viewHolder.binding.title.text = context.getString(item.titleRes)
			// The listeners are set on every bind, replacing those of a recycled holder, so a tap
			// always passes the item the row now shows.
			viewHolder.itemView.setOnClickListener {
				onEnable(item)
			}
			viewHolder.binding.action.setOnClickListener {
				onEnable(item)
			}
		}

		class ViewHolder(itemView: View) : DragDropSwipeAdapter.ViewHolder(itemView) {
			val binding = LayoutWidgetDisabledBinding.bind(itemView)
		}
	}
}
