/*
 * Placeholder billing client: purchase, initBilling, activityResult and endConnection have empty
 * bodies, so using it buys nothing and registers no listener. subControlLink returns the same link
 * constant as the Google client, and the checked field is never read or written by the methods
 * shown.
 */
package diary.questions.mood.tracker.base.biling

import android.app.Activity
import android.content.Intent

import diary.questions.mood.tracker.base.preferences.AppPreferences

import javax.inject.Inject

class RustorePurchaseClient @Inject constructor(
    private val preferences: AppPreferences
): PurchaseClient() {

    companion object {
        const val CONTROL_SUB_LINK = "http://play.google.com/store/account/subscriptions"
    }

    private var checked = false

    /**
     * Empty body, so a purchase through this client never calls back into a PurchaseListener.
     */
    override fun purchase(activity: Activity, sku: String) {
    }

    override fun initBilling(activity: Activity, purchaseListener: PurchaseListener?) {
    }

    override fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun endConnection() {
    }

    override fun subControlLink(): String = CONTROL_SUB_LINK

}
