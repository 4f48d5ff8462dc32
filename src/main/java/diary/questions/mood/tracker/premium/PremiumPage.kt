/*
 * Names the premium feature pages; only their ordinals are passed between screens.
 */
package diary.questions.mood.tracker.premium

enum class PremiumPage {
    THEMES,
    PASSWORD,
    SYMBOLS,
    STYLE,
    PHOTOS,
    FEELINGS
}
