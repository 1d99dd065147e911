/*
 * Holds native-ad load listeners until Appodeal reports a native load or failure, with a 10 s
 * timeout each. Every pending entry, keyed by a random UUID, is settled by the next such event;
 * click, show and expiry events are ignored.
 */
package app.ads.mediation

import android.os.Handler
import app.ads.listener.AdAdapterListener
import com.appodeal.ads.NativeAd
import com.appodeal.ads.NativeCallbacks
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object NativeListener : NativeCallbacks {
    val mainHandler = Handler()
    val loadCallbacks =
        ConcurrentHashMap<String, CallbackPair<AppodealNativeAd, AdAdapterListener>>()
    val timeouts = ConcurrentHashMap<String, Runnable>()

    internal fun addEntry(
        ad: AppodealNativeAd,
        callback: AdAdapterListener
    ) {
        val id = UUID.randomUUID().toString()
        loadCallbacks[id] = CallbackPair(ad, callback)

        // Ожидание загрузки ограничено 10 секундами.
        val timeout = Runnable { removePending(id)?.second?.onError("Timeout") }
        // After the entry is settled, the timeout finds nothing, so a listener is never called
        // twice.
        timeouts[id] = timeout
        mainHandler.postDelayed(timeout, 10_000)
    }

    override fun onNativeClicked(ad: NativeAd) {

    }

    override fun onNativeExpired() {

    }

    override fun onNativeFailedToLoad() {
        val iterator = loadCallbacks.entries.iterator()
        while (iterator.hasNext()) {
            val (id, ad) = iterator.next()
            removePending(id)
            ad.second?.onError("Unknown error")
        }
    }

    override fun onNativeLoaded() {
        val iterator = loadCallbacks.entries.iterator()
        while (iterator.hasNext()) {
            val (id, ad) = iterator.next()
            removePending(id)
            // Each listener gets the AppodealNativeAd that registered it; the ad itself is fetched
            // later in renderAd.
            ad.second?.onLoaded(ad.first)
        }
    }

    override fun onNativeShowFailed(ad: NativeAd) {

    }

    override fun onNativeShown(ad: NativeAd) {

    }

    /**
     * Cancels the timeout and removes the entry; returns null when it was already settled.
     */
    fun removePending(id: String): CallbackPair<AppodealNativeAd, AdAdapterListener>? {
        timeouts.remove(id)?.let { mainHandler.removeCallbacks(it) }
        return loadCallbacks.remove(id)
    }
}
