/*
 * Defines each preference row as an icon drawable plus a title string. PreferenceBlock lists these
 * entries to form sections, and PreferenceItemView draws one of them. The entry itself is the
 * value the click callbacks pass back, so a handler can tell which row was tapped by comparing it
 * with these constants.
 */
package diary.questions.mood.tracker.preferences.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import diary.questions.mood.tracker.R

enum class PreferenceItem (@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {
    LANGUAGE        (R.drawable.ic_pref_language,     R.string.settings_language),
    THEMES          (R.drawable.ic_pref_themees,      R.string.title_themes),
    RESERVED_COPY   (R.drawable.ic_pref_reserveed,    R.string.settings_reserved_copy),
    PASSCODE        (R.drawable.ic_pref_passcode,     R.string.settings_password),
    PRIVACY         (R.drawable.ic_pref_privacy,      2131886704),
    NOTIFICATIONS   (R.drawable.ic_pref_notification, R.string.settings_notifications),
    FAQ             (R.drawable.ic_pref_faq,          R.string.settings_faq),
    CONTACT         (R.drawable.empty,                2131886705),
    ABOUT_PREMIUM   (R.drawable.ic_pref_about_premium,R.string.settings_about_premium),
    PREMIUM         (R.drawable.ic_pref_premium,      R.string.title_premium),
    INSTAGRAM       (R.drawable.empty,                2131886705),
    RECOMMEND       (R.drawable.empty,                2131886705),
    RATE            (R.drawable.empty,                2131886705),
    LICENSE         (R.drawable.empty,                2131886705),
}
