/*
 * Backs a reorderable list of widget entries whose rows can be dragged by their handle but never
 * swiped. Each row's action button removes that row and reports it through disableItem, and a
 * finished drag is reported through onDragged. While only one row remains, it is dimmed and both
 * its drag and its removal are disabled, so clicks cannot empty the list.
 */
package diary.questions.mood.tracker.main.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter

import diary.questions.mood.tracker.R

class WidgetAdapter(
	dataSet: List<WidgetItem>, val context: Context,
	val listener: EditAdapterListener
) :
	DragDropSwipeAdapter<WidgetItem, WidgetAdapter.ViewHolder>(
		dataSet
	) {

	fun addNewItem(item: WidgetItem) {
		addItem(item)
		// Rebinding every row lets existing rows refresh their dimmed or active state; for
		// example, going from one item to two re-enables the first row's button.
		notifyDataSetChanged()
	}

	override fun getViewToTouchToStartDraggingItem(
		item: WidgetItem,
		viewHolder: ViewHolder,
		position: Int
	): View {
		return viewHolder.dragIcon
	}

	override fun canBeDragged(item: WidgetItem, viewHolder: ViewHolder, position: Int): Boolean {
		if (itemCount < 2) {
			return false
		}
		return super.canBeDragged(item, viewHolder, position)
	}

	override fun canBeSwiped(item: WidgetItem, viewHolder: ViewHolder, position: Int): Boolean {
		return false
	}

	override fun getViewHolder(itemLayout: View): ViewHolder {
		return ViewHolder(itemLayout)
	}

	override fun onBindViewHolder(item: WidgetItem, viewHolder: ViewHolder, position: Int) {
		// The last remaining item can't be removed
		if (itemCount < 2) {
			viewHolder.action.alpha = 0.3f
			viewHolder.dragIcon.alpha = 0.2f
			viewHolder.action.setOnClickListener {}
		} else {
			viewHolder.action.alpha = 1f
			viewHolder.dragIcon.alpha = 0.8f
			viewHolder.action.setOnClickListener {
				val list = dataSet.toMutableList()
				// The holder's position is read at click time rather than at bind time, because
				// earlier removals shift the rows that follow.
				list.removeAt(viewHolder.absoluteAdapterPosition)
				dataSet = list
				notifyDataSetChanged()
				listener.disableItem(item)
			}
		}
		viewHolder.itemText.text = context.getString(item.titleRes)
	}

	override fun onDragFinished(item: WidgetItem, viewHolder: ViewHolder) {
		listener.onDragged()
		super.onDragFinished(item, viewHolder)
	}


	class ViewHolder(itemView: View) : DragDropSwipeAdapter.ViewHolder(itemView) {
		val itemText: TextView = itemView.findViewById(R.id.title)
		val action: ImageView = itemView.findViewById(R.id.action)
		val dragIcon: ImageView = itemView.findViewById(R.id.drag_icon)
	}
}
