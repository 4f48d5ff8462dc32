/*
 * Callbacks a purchase client reports to; onPurchased has an empty default body.
 */
package diary.questions.mood.tracker.base.biling

interface PurchaseListener {
    fun onDetailUpdated()
    fun onPurchased(sku: String) {}
    fun onCanceled()
    fun onError()
}
