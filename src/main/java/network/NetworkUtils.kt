package network

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    /** True when a network is connected or connecting; false without a context or a network. */
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnectedOrConnecting == true
    }

    /**
     * Same check as isNetworkConnected, under a second name.
     */
    @JvmStatic
    fun isConnected(context: Context?): Boolean = isNetworkConnected(context)
}
