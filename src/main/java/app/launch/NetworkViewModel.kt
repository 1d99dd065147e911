/*
 * Holds a screen's loading flag and last error as StartupLiveData that can be written from any
 * thread. setLoading and postError set the value at once on the main thread and post it otherwise.
 * reportError swaps the throwable for a generic network message when no network is connected or
 * connecting, then posts it.
 */
package app.launch

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.ViewModel
import app.core.Analytics
import app.livedata.StartupLiveData
import mini.moon.core.R

open class NetworkViewModel : ViewModel() {

    val loadingState = StartupLiveData<Boolean>()
    val errorState = StartupLiveData<Throwable?>()

    fun setLoading(loading: Boolean) {
        val mainLooper = Looper.getMainLooper().thread == Thread.currentThread()
        if (mainLooper) {
            loadingState.setValue(loading)
        } else {
            // A posted value arrives later on the main thread, and only the last of several quick
            // posts is delivered.
            loadingState.postValue(loading)
        }
    }

    fun postError(throwable: Throwable?) {
        val mainLooper = Looper.getMainLooper().thread == Thread.currentThread()
        if (mainLooper) {
            errorState.value = throwable
        } else {
            errorState.postValue(throwable)
        }
    }

    fun reportError(throwable: Throwable) {
        // Throws if Analytics.instance is null.
        val ctx = Analytics.instance!!
        val nm =
            ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing ConnectivityManager or no active network counts as offline, so the user sees
        // network_error_message instead of the original error.
        val connected = nm?.activeNetworkInfo?.isConnectedOrConnecting == true
        val e = if (connected) throwable
        else Throwable(Analytics.instance!!.getString(R.string.network_error_message))
        postError(e)
    }
}
