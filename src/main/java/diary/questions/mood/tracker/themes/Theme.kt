/*
 * Lists the selectable themes. Each one pairs a display-name string with three style resources:
 * one for the app, one for the diary screens and one for the status bar.
 */
package diary.questions.mood.tracker.themes

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import diary.questions.mood.tracker.R

/**
 * The constructor stores only resource IDs, so a Context is needed to resolve the name or apply a
 * style.
 */
enum class Theme(
    @StringRes val nameRes: Int,
    @StyleRes val themeApp: Int,
    @StyleRes val themeDiary: Int,
    @StyleRes val themeStatus: Int,
) {
    ORIGINAL(
        R.string.settings_theme_default,
        R.style.AppTheme_Original,
        R.style.AppDiary_Original,
        R.style.StatusBar_Original
    ),
    NIGHT_SKY(
        R.string.settings_theme_night_sky,
        R.style.AppTheme_NightSky,
        R.style.AppDiary_NightSky,
        R.style.StatusBar_NightSky
    ),
    /**
     * The display name and the style names differ here: the pacific forest name is bound to the
     * NordicMood styles.
     */
    PACIFIC_FOREST(
        R.string.settings_theme_pacific_forest,
        R.style.AppTheme_NordicMood,
        R.style.AppDiary_NordicMood,
        R.style.StatusBar_NordicMood
    ),
    /**
     * The choco autumn name is likewise bound to the Coziness styles.
     */
    CHOCO_AUTUMN(
        R.string.settings_theme_choco_autumn,
        R.style.AppTheme_Coziness,
        R.style.AppDiary_Coziness,
        R.style.StatusBar_Coziness
    )
}
