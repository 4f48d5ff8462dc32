/*
 * Config key and screen variant strings; DEFAULT is both the seeded and the read fallback.
 */
package diary.questions.mood.tracker.base.analytics

object PremiumScreen {
    const val KEY = "premium_screen"
    const val DEFAULT = "default"
    const val VIDEO = "video"
}
