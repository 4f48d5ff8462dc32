/*
 * Builds a context whose resources resolve in a chosen language by copying the current
 * configuration, setting its locale and wrapping a configuration context.
 */
package diary.questions.mood.tracker.base.activity

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

class MyContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        /**
         * A context whose resources use the given language (and its layout direction).
         */
        fun wrap(context: Context, language: String): ContextWrapper {
            val locale = Locale(language)
            // Works on a copy, so the passed context's own configuration stays unchanged.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            return MyContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
