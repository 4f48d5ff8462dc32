/*
 * Lists the four widget entry types, each with a code and a title string resource.
 */
package diary.questions.mood.tracker.main.widget

import diary.questions.mood.tracker.R

enum class WidgetItem(val code: Int, val titleRes: Int) {
	QUESTION(0, R.string.edit_widget_item_question),
	MOOD(1, R.string.edit_widget_item_mood),
	DIARY(2, R.string.edit_widget_item_diary),
	CLOUD(3, R.string.edit_widget_item_cloud);

	companion object {
		/**
		 * Returns every value missing from widgets, in declaration order; for example, [MOOD,
		 * CLOUD] gives [QUESTION, DIARY].
		 */
		fun disableValues(widgets: List<WidgetItem>): List<WidgetItem> {
			val newList = mutableListOf<WidgetItem>()
			for (value in WidgetItem.values()) {
				if (!widgets.contains(value)) {
					newList.add(value)
				}

			}
			return newList
		}
	}
}
