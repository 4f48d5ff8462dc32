/*
 * Config key and variant strings; RemoteConfig seeds DEFAULT as the fallback.
 */
package diary.questions.mood.tracker.base.analytics

object Gipsy {
    const val KEY = "gipsy_location"
    const val DEFAULT = "default"
    const val LATER = "later"
}
