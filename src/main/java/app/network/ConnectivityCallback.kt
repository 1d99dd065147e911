/*
 * Mirrors network availability into a ConnectivityLiveData: an available network sets true and a
 * lost network sets false.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

class ConnectivityCallback(val liveData: ConnectivityLiveData) : ConnectivityManager.NetworkCallback() {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Network callbacks arrive off the main thread, and LiveData.setValue must run on it, so
        // the update is posted to the main looper.
        mainHandler.post {
            // Equal values are skipped so observers are not notified again.
            if (liveData.value != true) {
                liveData.value = true
            }
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        mainHandler.post {
            if (liveData.value != false) {
                liveData.value = false
            }
        }
    }
}
