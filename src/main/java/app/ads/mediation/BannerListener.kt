/*
 * Holds banner requests until Appodeal reports a banner load or failure. Each request is keyed by
 * a random UUID and gets a 10 s timeout on mainHandler. A single load or failure event settles
 * every pending request at once, and removePending cancels the timeout so no request is settled
 * twice.
 */
package app.ads.mediation

import android.os.Handler
import com.appodeal.ads.BannerCallbacks
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object BannerListener : BannerCallbacks {
    /**
     * Handler() binds to the Looper of the thread that first touches this object, so timeouts run
     * on that thread.
     */
    val mainHandler = Handler()
    val pendingBanners = ConcurrentHashMap<String, CallbackPair<BannerProvider, AdCallback>>()
    val timeouts = ConcurrentHashMap<String, Runnable>()

    internal fun addEntry(banner: BannerProvider, callback: AdCallback) {
        val id = UUID.randomUUID().toString()
        pendingBanners[id] = CallbackPair(banner, callback)

        // Ожидание загрузки ограничено 10 секундами.
        val timeout = Runnable { removePending(id)?.second?.onError("Timeout") }
        // If the Runnable fires after the entry was settled, removePending finds nothing and no
        // callback runs.
        timeouts[id] = timeout
        mainHandler.postDelayed(timeout, 10_000)
    }

    override fun onBannerClicked() {
    }

    override fun onBannerExpired() {
    }

    override fun onBannerFailedToLoad() {
        val iterator = pendingBanners.entries.iterator()
        while (iterator.hasNext()) {
            val (id, banner) = iterator.next()
            // ConcurrentHashMap allows removal through the map while iterating; each entry is
            // removed before its callback runs.
            removePending(id)
            banner.second?.onError("Unknown error")
        }
    }

    override fun onBannerLoaded(height: Int, isPrecache: Boolean) {
        val iterator = pendingBanners.entries.iterator()
        while (iterator.hasNext()) {
            val (id, banner) = iterator.next()
            removePending(id)
            banner.second?.onSuccess()
        }
    }

    override fun onBannerShowFailed() {
    }

    override fun onBannerShown() {
    }

    fun removePending(id: String): CallbackPair<BannerProvider, AdCallback>? {
        timeouts.remove(id)?.let { mainHandler.removeCallbacks(it) }
        return pendingBanners.remove(id)
    }
}
