/*
 * Formats a date with a pattern in the language chosen in preferences. It uses SimpleDateFormat
 * with that locale, or Android's DateFormat with the device defaults when none is set. The
 * millisecond overload wraps the value in a Date and delegates to the other overload.
 */
package diary.questions.mood.tracker.base

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MyDateFormat {

    fun format(inFormat: CharSequence, inTimeInMillis: Long): CharSequence {
        val inDate = Date(inTimeInMillis)
        return format(inFormat, inDate)
    }

    fun format(inFormat: CharSequence, inDate: Date): CharSequence {
        val languageLocale = App.preferences()
            .getLanguageLocale()

        return if (languageLocale != "") {
            // A new formatter is built on every call, so no formatter instance is shared between
            // threads.
            val simpleDateFormat = SimpleDateFormat(inFormat.toString(), Locale(languageLocale))
            return simpleDateFormat.format(inDate)
        } else {
            return DateFormat.format(inFormat, inDate)
        }
    }

}
