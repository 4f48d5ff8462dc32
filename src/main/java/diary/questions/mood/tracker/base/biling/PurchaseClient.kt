/*
 * Common base for the store-specific billing clients: subclasses supply connection setup,
 * purchasing by SKU, activity-result handling, disconnection and the subscription-management link.
 */
package diary.questions.mood.tracker.base.biling

import android.app.Activity
import android.content.Intent

abstract class PurchaseClient {

    abstract fun initBilling(
        activity: Activity,
        purchaseListener: PurchaseListener?
    )
    abstract fun purchase(activity: Activity, sku: String)
    abstract fun subControlLink(): String
    abstract fun activityResult(requestCode: Int, resultCode: Int, data: Intent?)
    abstract fun endConnection()

    /**
     * Resolves the SKU with InApp.getSku, so the remote-config choice applies before the subclass
     * purchase runs.
     */
    fun purchase(
        activity: Activity,
        inApp: InApp
    ) {
        purchase(activity, inApp.getSku())
    }
}
