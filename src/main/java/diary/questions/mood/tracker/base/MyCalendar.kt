/*
 * Returns a Calendar in the language chosen in preferences. It falls back to the device's default
 * locale when that setting is empty.
 */
package diary.questions.mood.tracker.base

import java.util.Calendar
import java.util.Locale

object MyCalendar {

    fun getInstance(): Calendar {
        val languageLocale = App.preferences()
            .getLanguageLocale()

        return if (languageLocale != "") {
            return Calendar.getInstance(Locale(languageLocale))
        } else {
            return Calendar.getInstance()
        }
    }

}
