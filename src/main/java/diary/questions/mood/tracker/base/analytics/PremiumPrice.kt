/*
 * Config key and SKU values; RemoteConfig passes DEFAULT as the fallback when reading.
 */
package diary.questions.mood.tracker.base.analytics

object PremiumPrice {
    const val KEY = "premium_id_ru_test"
    const val DEFAULT = "premium"

    const val TEST = "premium_test_1"
    const val TEST_2 = "premium_test_2"
}
