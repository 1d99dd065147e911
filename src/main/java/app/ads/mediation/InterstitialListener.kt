/*
 * Load callbacks wait with a 10 s timeout and show callbacks wait without one, each under a random
 * UUID. Appodeal's events are not tied to a request, so each event settles every waiting entry of
 * the matching kind.
 */
package app.ads.mediation

import android.os.Handler
import app.ads.listener.AdShowCallback
import app.ads.listener.InterstitialAd2
import app.ads.listener.InterstitialLoadCallback
import com.appodeal.ads.InterstitialCallbacks
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Раздаёт события межстраничной рекламы Appodeal ожидающим колбэкам загрузки и показа.
 */
object InterstitialListener : InterstitialCallbacks {
    val mainHandler = Handler()
    val loadCallbacks =
        ConcurrentHashMap<String, CallbackPair<InterstitialAd2, InterstitialLoadCallback>>()
    val showCallbacks =
        ConcurrentHashMap<String, CallbackPair<InterstitialAd2, AdShowCallback>>()
    val timeouts = ConcurrentHashMap<String, Runnable>()

    internal fun addEntryForLoad(
        ad: InterstitialAd2,
        callback: InterstitialLoadCallback
    ) {
        val id = UUID.randomUUID().toString()
        loadCallbacks[id] = CallbackPair(ad, callback)

        // Ожидание загрузки ограничено 10 секундами.
        val timeout = Runnable { removePending(id)?.second?.onError("Timeout") }
        // Once the entry is settled, this timeout finds nothing in loadCallbacks and does nothing.
        timeouts[id] = timeout
        Handler().postDelayed(timeout, 10_000)
    }

    internal fun addEntryForShow(
        ad: InterstitialAd2,
        callback: AdShowCallback
    ) {
        val id = UUID.randomUUID().toString()
        showCallbacks[id] = CallbackPair(ad, callback)
    }

    override fun onInterstitialClicked() {
    }


    /**
     * Every show entry is removed and notified through onClicked, the same call
     * AppodealInterstitial makes when nothing is loaded.
     */
    override fun onInterstitialClosed() {
        val iterator = showCallbacks.entries.iterator()
        while (iterator.hasNext()) {
            val (id, ad) = iterator.next()
            showCallbacks.remove(id)
            ad.second?.onClicked()
        }
    }

    override fun onInterstitialExpired() {
    }

    override fun onInterstitialFailedToLoad() {
        val iterator = loadCallbacks.entries.iterator()
        while (iterator.hasNext()) {
            val (id, ad) = iterator.next()
            removePending(id)
            ad.second?.onError("Unknown error")
        }
    }

    override fun onInterstitialLoaded(isPrecache: Boolean) {
        val iterator = loadCallbacks.entries.iterator()
        while (iterator.hasNext()) {
            val (id, ad) = iterator.next()
            // Each load callback gets back the InterstitialAd2 that registered it, though all of
            // them share Appodeal's one loaded interstitial.
            removePending(id)
            ad.second?.onLoaded(ad.first)
        }
    }

    override fun onInterstitialShowFailed() {
        val iterator = showCallbacks.entries.iterator()
        while (iterator.hasNext()) {
            val (id, ad) = iterator.next()
            showCallbacks.remove(id)
            ad.second?.onFailed("Unknown error")
        }
    }

    /**
     * Entries are only notified here, not removed, so the same callback later receives the close
     * or failure.
     */
    override fun onInterstitialShown() {
        var iterator = showCallbacks.entries.iterator()
        while (iterator.hasNext()) {
            val (_, ad) = iterator.next()
            ad.second?.onShown()
        }
    }

    /**
     * Cancels the load timeout for id and returns the removed load entry, or null if it was
     * already settled; show entries are untouched.
     */
    fun removePending(id: String): CallbackPair<InterstitialAd2, InterstitialLoadCallback>? {
        timeouts.remove(id)?.let { mainHandler.removeCallbacks(it) }
        return loadCallbacks.remove(id)
    }
}
