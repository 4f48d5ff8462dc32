/*
 * Supplies date format symbols in the language chosen in preferences. It falls back to the default
 * locale when that setting is empty.
 */
package diary.questions.mood.tracker.base

import java.text.DateFormatSymbols
import java.util.Locale

object MyDateFormatSymbols {

    fun getSymbols(): DateFormatSymbols {
        val languageLocale = App.preferences()
            .getLanguageLocale()

        return if (languageLocale != "") {
            DateFormatSymbols(Locale(languageLocale))
        } else {
            DateFormatSymbols()
        }
    }
}
