/*
 * Lists the app languages. Each entry pairs a title string resource with its locale code. Entry
 * order sets each ordinal, and LanguageAdapter uses that ordinal as the row position.
 */
package diary.questions.mood.tracker.preferences.language

import diary.questions.mood.tracker.R

enum class Language(val title_res: Int, val locale: String) {
    EN        (R.string.language_en, "en"),
    RU        (R.string.language_ru, "ru"),
    AR        (R.string.language_ar, "ar"),
    ES        (R.string.language_es, "es"),
    DE        (R.string.language_de, "de"),
    FR        (R.string.language_fr, "fr"),
    PT        (R.string.language_pt, "pt"),
    KO        (R.string.language_ko, "ko"),
    PL        (R.string.language_pl, "pl"),
    IT        (R.string.language_it, "it")
}
