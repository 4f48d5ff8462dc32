package diary.questions.mood.tracker.main.widget

/**
 * Told by WidgetAdapter when a block is switched off with its action button and when a drag has
 * changed the order of the enabled blocks.
 */
interface EditAdapterListener {
	fun disableItem(item: WidgetItem)
	fun onDragged()
}
