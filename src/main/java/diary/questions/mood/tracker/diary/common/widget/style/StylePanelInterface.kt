/*
 * Receives style panel choices, each flagged as available or not: mark resources and fonts.
 */
package diary.questions.mood.tracker.diary.common.widget.style

import diary.questions.mood.tracker.diary.common.data.FontStyle

interface StylePanelInterface {
    fun onMark(available: Boolean, fontRes: Int)
    fun onFontSelect(available: Boolean, font: FontStyle)
}
