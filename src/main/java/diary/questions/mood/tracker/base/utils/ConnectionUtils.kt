/*
 * Reports whether the device has a connected active network by asking the system
 * ConnectivityManager, reached through the given context, for its deprecated activeNetworkInfo.
 */
package diary.questions.mood.tracker.base.utils

import android.content.Context
import android.net.ConnectivityManager

object ConnectionUtils {

    /**
     * False for a null context.
     */
    @Suppress("DEPRECATION")
    fun isConnectedToNetwork(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing service or no active network leaves the chain null, and null == true is false.
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
