/*
 * Connects to Google Play Billing, loads product details for every SKU in InApps, restores owned
 * purchases and runs the purchase flow for one-time products. initBilling must be called first: it
 * builds the BillingClient, registers this object as the purchase listener and, once setup reports
 * OK, fills productDetailsMap and checks existing purchases. purchase() can launch a flow only for
 * products already in that map. Results come back through onPurchasesUpdated, which acknowledges
 * new purchases, saves them in preferences, logs a Firebase event and notifies the Tracker.
 */
package diary.questions.mood.tracker.base.biling

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.analytics.FirebaseAnalytics

import diary.questions.mood.tracker.base.App
import diary.questions.mood.tracker.base.analytics.Tracker
import diary.questions.mood.tracker.base.preferences.AppPreferences

import javax.inject.Inject

class GooglePurchaseClient @Inject constructor(
    private val preferences: AppPreferences
): PurchaseClient(), PurchasesUpdatedListener {

    companion object {
        const val CONTROL_SUB_LINK = "http://play.google.com/store/account/subscriptions"
        const val ACKNOWLEDGE_FUNC = "acknowledgeNonConsumablePurchasesAsync()"
    }

    /**
     * Set only in initBilling; purchase() before that throws UninitializedPropertyAccessException,
     * while endConnection checks for this case.
     */
    private lateinit var billingClient: BillingClient
    private var purchaseListener: PurchaseListener? = null
    var analytics: FirebaseAnalytics? = null

    /**
     * Keyed by productId and empty until the first successful details query, so early purchase
     * calls do nothing.
     */
    private val productDetailsMap = HashMap<String, ProductDetails>()

    /**
     * An SKU with no loaded details is ignored silently: no flow starts and no listener callback
     * fires.
     */
    override fun purchase(activity: Activity, sku: String) {
        productDetailsMap[sku]?.let { details ->
            val offerToken = details.oneTimePurchaseOfferDetailsList?.firstOrNull()?.offerToken

            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .apply {
                    if (!offerToken.isNullOrEmpty()) {
                        setOfferToken(offerToken)
                    }
                }
                .build()

            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams))
                .build()

            // The outcome is not returned here; it arrives asynchronously in onPurchasesUpdated.
            billingClient.launchBillingFlow(activity, flowParams)
        }
    }

    /**
     * The listener and analytics are stored before connecting, so callbacks that arrive later can
     * use them.
     */
    override fun initBilling(activity: Activity, purchaseListener: PurchaseListener?) {
        this.purchaseListener = purchaseListener
        this.analytics = FirebaseAnalytics.getInstance(activity)

        billingClient = BillingClient.newBuilder(activity)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .enableAutoServiceReconnection()
            .build()

        // Connection is asynchronous; both queries run only after setup succeeds, and on failure
        // the map stays empty.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProductDetails()
                    queryPurchases()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Requests details for all four InApps SKUs as INAPP products and stores the ones the store
     * returns.
     */
    private fun queryProductDetails() {
        val skuList = InApps.names()

        val productList = skuList.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }

        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        billingClient.queryProductDetailsAsync(queryParams) { result, productDetailsList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // Clearing first makes the map mirror the latest response, so products the store
                // no longer returns disappear.
                productDetailsMap.clear()
                productDetailsList.productDetailsList.forEach {
                    productDetailsMap[it.productId] = it
                }
                // Persists the whole map so other code can read product details without a live
                // billing connection.
                App.preferences().saveDetails(productDetailsMap)
            }
        }
    }

    /**
     * Restores purchases the user already owns, for example after a reinstall, without starting
     * any purchase flow.
     */
    private fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        billingClient.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                if (purchases.isNotEmpty()) {
                    // The Boolean from savePurchases is used as it is to decide whether the
                    // purchase event is logged.
                    val makeAnalytics = App.preferences().savePurchases(purchases)
                    sendAnalytics(makeAnalytics)
                }
            }
        }
    }

    /**
     * Only the first PURCHASED item is handled; pending purchases and response codes other than OK
     * or USER_CANCELED produce no callback.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                purchases?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    ?.let {
                        // Activity is null on this path, so the finish step at the end of handling
                        // is skipped.
                        handleCompletedPurchase(null, it)
                    }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchaseListener?.onCanceled()
            }
        }
    }

    /**
     * Unacknowledged purchases are acknowledged first and saved only if that succeeds; already
     * acknowledged ones are saved at once.
     */
    private fun handleCompletedPurchase(activity: Activity?, purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return

        if (!purchase.isAcknowledged) {
            acknowledgeNonConsumablePurchasesAsync(activity, purchase)
        } else {
            savePurchaseAndFinish(activity, purchase)
        }
    }

    private fun acknowledgeNonConsumablePurchasesAsync(activity: Activity?, purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        // Routing is read before the async call, so the Tracker receives the value that applied
        // when acknowledgement started.
        val trackerRouting = App.preferences().proRouting

        billingClient.acknowledgePurchase(params) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // The event is logged only when savePurchase returns false, the opposite of how
                // queryPurchases uses savePurchases.
                val makeAnalytics = !App.preferences().savePurchase(purchase.products)
                sendAnalytics(makeAnalytics)
                Tracker.pro(trackerRouting)
                activity?.finish()
            }
        }
    }

    /**
     * Same steps as the successful acknowledgement branch, but runs synchronously because no
     * acknowledgement call is needed.
     */
    private fun savePurchaseAndFinish(activity: Activity?, purchase: Purchase) {
        val trackerRouting = App.preferences().proRouting
        val makeAnalytics = !App.preferences().savePurchase(purchase.products)
        sendAnalytics(makeAnalytics)
        Tracker.pro(trackerRouting)
        activity?.finish()
    }

    override fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Уведомление приходит через PurchasesUpdatedListener,
        // поэтому ничего не нужно здесь
    }

    /**
     * The guard lets callers end the connection even when initBilling never ran.
     */
    override fun endConnection() {
        if (::billingClient.isInitialized) {
            billingClient.endConnection()
        }
    }

    /**
     * Logs only if the flag is true and analytics was set in initBilling; otherwise the call does
     * nothing.
     */
    fun sendAnalytics(makeAnalytics: Boolean) {
        if (makeAnalytics) {
            val bundle = Bundle().apply {
                putBoolean("purchased", true)
            }
            analytics?.logEvent("eventPurchased", bundle)
        }
    }

    override fun subControlLink(): String = CONTROL_SUB_LINK
}
