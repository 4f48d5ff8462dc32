/*
 * Lists the app's in-app products as two InApp groups and exposes them either as groups or as one
 * flat list of product IDs for the store query.
 */
package diary.questions.mood.tracker.base.biling

object InApps {
    const val SKU_PRO_DEFAULT = "premium"
    const val SKU_PRO_TEST: String = "premium_test_1"
    const val SKU_PRO_TEST_2: String = "premium_test_2"
    const val SKU_PRO_WELCOME: String = "premium_welcome_offer_new_users"

    val PRO: InApp =
        InApp(
            SKU_PRO_DEFAULT,
            SKU_PRO_TEST,
            SKU_PRO_TEST_2
        )

    val PRO_WELCOME: InApp =
        InApp(
            SKU_PRO_WELCOME
        )

    private val ALL: Array<InApp> = arrayOf(
        PRO,
        PRO_WELCOME
    )

    fun all(): Array<InApp> {
        return ALL
    }

    /**
     * Flattens the groups in order, giving premium, premium_test_1, premium_test_2,
     * premium_welcome_offer_new_users; a new list is built on each call.
     */
    fun names(): MutableList<String> {
        return ALL
            .flatMap { e -> e.skus.toList() }
            .toMutableList()
    }
}
