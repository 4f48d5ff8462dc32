/*
 * Groups PreferenceItems into titled sections. Each entry holds a section title resource and its
 * items in display order, and PreferenceBlockView builds one row per item.
 */
package diary.questions.mood.tracker.preferences.widget

import androidx.annotation.StringRes
import diary.questions.mood.tracker.R

enum class PreferenceBlock(@StringRes val titleRes: Int, vararg val items: PreferenceItem, ) {
    APPEARANCE (R.string.preference_block_appearance, PreferenceItem.LANGUAGE, PreferenceItem.THEMES),
    SECURITY   (R.string.preference_block_security, PreferenceItem.RESERVED_COPY, PreferenceItem.PASSCODE, PreferenceItem.PRIVACY),
    NOTIFICATIONS(R.string.preference_block_notifications, PreferenceItem.NOTIFICATIONS),
    HELP(2131886705, PreferenceItem.CONTACT),
    PREMIUM(R.string.preference_block_premium, PreferenceItem.PREMIUM),
    COMMUNITY(2131886705, PreferenceItem.INSTAGRAM, PreferenceItem.RECOMMEND, PreferenceItem.RATE),
    LICENSE(2131886705, PreferenceItem.LICENSE),
    EDIT      (R.string.edit_widget_change_theme, PreferenceItem.THEMES),;

    companion object {
        fun get(id: Int) : PreferenceBlock {
            // Maps an ordinal back to a block. An id at or past the entry count, such as 8 with 8
            // entries, falls back to APPEARANCE.
            return if (id < values().size) values()[id] else APPEARANCE
        }
    }
}
