package app.network

import android.net.ConnectivityManager
import android.net.Network

class ConnectivityCallback(val liveData: ConnectivityLiveData) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // The value is set only on a change, because LiveData notifies observers on every set,
        // even for the same state.
        if (liveData.value != true) {
            liveData.value = true
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        if (liveData.value != false) {
            liveData.value = false
        }
    }
}
