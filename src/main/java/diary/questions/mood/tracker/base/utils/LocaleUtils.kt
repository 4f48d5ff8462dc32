/*
 * Maps language codes to the app Language, to translated feeling or question text, to a poll
 * address and to word-exclusion rules. Each when checks branches in order and the first match
 * wins. Most codes match as substrings, while "ru", "be" and "uk" must match exactly and all
 * resolve to Russian. Unmatched codes fall to English or the default text. getInitialLanguage,
 * getLocalePollLink and isExclude read the device locale, whereas the two text lookups take the
 * code as a parameter.
 */
package diary.questions.mood.tracker.base.utils

import android.app.Activity
import android.content.res.Resources
import diary.questions.mood.tracker.R
import diary.questions.mood.tracker.base.model.FeelingsRaw
import diary.questions.mood.tracker.base.model.QuestionRaw
import diary.questions.mood.tracker.preferences.language.Language
import java.util.Locale

object LocaleUtils {

    private const val LOCALE_AR = "ar"

    private const val LOCALE_DE = "de"

    private const val LOCALE_ES = "es"

    private const val LOCALE_RU = "ru"

    private const val LOCALE_BE = "be"

    private const val LOCALE_UK = "uk"

    private const val LOCALE_EN = "en"

    private const val LOCALE_FR = "fr"

    private const val LOCALE_PT = "pt"

    private const val LOCALE_KO = "ko"

    private const val LOCALE_PL = "pl"

    private const val LOCALE_IT = "it"

    fun getInitialLanguage(): Language {
        val locale = Locale.getDefault().language
        return when {
            locale.contains(LOCALE_ES) -> Language.ES
            locale.contains(LOCALE_DE) -> Language.DE
            locale.contains(LOCALE_AR) -> Language.AR
            locale.contains(LOCALE_FR) -> Language.FR
            locale.contains(LOCALE_PT) -> Language.PT
            locale.contains(LOCALE_KO) -> Language.KO
            locale.contains(LOCALE_PL) -> Language.PL
            locale.contains(LOCALE_IT) -> Language.IT
            locale == LOCALE_RU -> Language.RU
            locale == LOCALE_BE -> Language.RU
            locale == LOCALE_UK -> Language.RU
            else -> Language.EN
        }
    }

    /**
     * There are no "pl" or "it" branches here, so those codes return feeling.default.
     */
    fun getLocaleFeelings(feeling: FeelingsRaw, locale: String): String {
        return when {
            locale.contains(LOCALE_ES) -> feeling.spain
            locale.contains(LOCALE_DE) -> feeling.de
            locale.contains(LOCALE_AR) -> feeling.ar
            locale.contains(LOCALE_FR) -> feeling.fr
            locale.contains(LOCALE_PT) -> feeling.pt
            locale.contains(LOCALE_KO) -> feeling.ko
            locale == LOCALE_RU -> feeling.rus
            locale == LOCALE_BE -> feeling.rus
            locale == LOCALE_UK -> feeling.rus
            else -> feeling.default
        }
    }

    /**
     * This covers fewer languages than the text lookups. Arabic, Korean, Polish and Italian get
     * the English address.
     */
    fun getLocalePollLink(): String {
        val locale = Locale.getDefault().language
        return when {
            locale.contains(LOCALE_ES) -> "https://poll.example/es"
            locale.contains(LOCALE_DE) -> "https://poll.example/de"
            locale.contains(LOCALE_FR) -> "https://poll.example/fr"
            locale.contains(LOCALE_PT) -> "https://poll.example/pt"
            locale == LOCALE_RU -> "https://poll.example/ru"
            locale == LOCALE_BE -> "https://poll.example/ru"
            locale == LOCALE_UK -> "https://poll.example/ru"
            else -> "https://poll.example/en"
        }
    }

    fun getLocaleQuestion(question: QuestionRaw, locale: String): String {
        return when {
            locale.contains(LOCALE_ES) -> question.spain
            locale.contains(LOCALE_DE) -> question.de
            locale.contains(LOCALE_AR) -> question.ar
            locale.contains(LOCALE_FR) -> question.fr
            locale.contains(LOCALE_PT) -> question.pt
            locale.contains(LOCALE_KO) -> question.ko
            locale.contains(LOCALE_PL) -> question.pl
            locale.contains(LOCALE_IT) -> question.it
            locale == LOCALE_RU -> question.rus
            locale == LOCALE_BE -> question.rus
            locale == LOCALE_UK -> question.rus
            else -> question.default
        }
    }

    /**
     * The only visible effect is finishing the given activity.
     */
    fun implLocale(context: Activity) {
        emptyList<Any>()
        context.finish()
    }

    fun isExclude(word: String, resources: Resources): Boolean {
        val current = Locale.getDefault().language
        // Exclusion applies only for Spanish, English, Russian, Belarusian and Ukrainian. Every
        // other device language returns false without reading resources.
        val hasExclude = current.contains(LOCALE_ES) || current.contains(LOCALE_EN) ||
                current == LOCALE_RU || current == LOCALE_BE || current == LOCALE_UK
        if (!hasExclude) return false
        val excludes = resources.getStringArray(R.array.excludes)
        // The word must equal an array entry exactly, including case.
        return excludes.any { it == word }
    }

    fun isTranslatedCountry(locale: String): Boolean {
        if (locale.contains(LOCALE_AR)) return false
        if (locale.contains("th")) return false
        // A code containing "ar", "th" or "tr" anywhere counts as untranslated, and all others
        // count as translated.
        return !locale.contains("tr")
    }
}
