/*
 * Config key and offer values; RemoteConfig returns DEFAULT whenever preferences report no new
 * welcome offer.
 */
package diary.questions.mood.tracker.base.analytics

object WelcomeOffer {
    const val KEY = "welcome_offer_screen"
    const val DEFAULT = "default"
    const val SHOW = "SHOW"
}
