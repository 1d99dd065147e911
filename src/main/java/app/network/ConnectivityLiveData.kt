/*
 * Publishes whether the device is connected, as a LiveData of Boolean. When it gains observers,
 * onActive seeds the value from the active network and registers a ConnectivityCallback, which
 * then sets true or false as networks come and go. When it loses them, onInactive unregisters that
 * callback. The callback is built once in init and reused for each active period.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData
import app.core.Analytics

open class ConnectivityLiveData(analytics: Analytics) : LiveData<Boolean?>() {
    val connectivityManager: ConnectivityManager
    val networkCallback: ConnectivityCallback

    init {
        val cm = (analytics.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
        val isConnected = cm?.activeNetworkInfo?.isConnectedOrConnecting
        // The analytics object is used as a Context here. The cast throws if the service is not a
        // ConnectivityManager.
        connectivityManager =
            analytics.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkCallback = ConnectivityCallback(this)
    }

    // Public so that the network callback can update the state.
    public override fun setValue(value: Boolean?) {
        super.setValue(value)
    }

    final override fun onActive() {
        // Analytics.instance must be set by now or !! throws. A missing manager or no active
        // network seeds false.
        val connected =
            Analytics.instance!!.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        value = connected?.activeNetworkInfo?.isConnectedOrConnecting ?: false
        // From API 24 the default-network callback follows whichever network the system uses.
        // Older versions register a request for internet over cellular, Wi-Fi, Ethernet or VPN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val requestBuilder = NetworkRequest.Builder()
            requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            // The validated capability exists from API 23, so below API 24 it is added only on API
            // 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            connectivityManager.registerNetworkCallback(
                requestBuilder.build(),
                networkCallback
            )
        }
    }

    final override fun onInactive() {
        // Unregistering a callback that is not registered throws. The exception is caught and
        // logged so deactivation still finishes.
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
