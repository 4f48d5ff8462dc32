/*
 * Parcelable group of alternative SKUs for one product; getSku picks which one to buy, preferring
 * the SKU named by remote config when it is in the group and otherwise taking the first.
 */
package diary.questions.mood.tracker.base.biling

import android.os.Parcel
import android.os.Parcelable

import diary.questions.mood.tracker.base.App

class InApp(vararg skus: String) : Parcelable {
    var skus: Array<String>

    init {
        this.skus = arrayOf(*skus)
    }

    /**
     * Reads back the string list written by writeToParcel; a null list throws a
     * NullPointerException through the !! operator.
     */
    constructor(source: Parcel) : this(*source.createStringArrayList()?.toTypedArray()!!)

    override fun describeContents(): Int {
        return 0
    }

    fun getSku(): String {
        val premiumPriceSku = App.appComponent.remoteConfig().getPremiumPriceSku()
        // Example: for InApps.PRO, a remote value of premium_test_1 returns premium_test_1, while
        // premium_welcome_offer_new_users is not in the group and returns premium; an empty group
        // throws here.
        return if (this.skus.contains(premiumPriceSku)) {
            premiumPriceSku
        } else {
            this.skus[0]
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as a string list in array order, so the first SKU, which is the fallback, is
        // still first after unparceling.
        dest.writeStringList(ArrayList(this.skus.toList()))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InApp> = object : Parcelable.Creator<InApp> {
            override fun createFromParcel(source: Parcel): InApp {
                return InApp(source)
            }

            override fun newArray(size: Int): Array<InApp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
