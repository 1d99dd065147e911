package app.ads.mediation

import android.os.Handler
import app.ads.listener.AdDisplayCallback
import app.ads.listener.AdDisplayState
import app.ads.listener.FullscreenAdController
import app.ads.listener.RewardedLoadCallback
import app.ads.listener.RewardedShowEvents
import com.appodeal.ads.RewardedVideoCallbacks
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Rewarded video events go to waiting callbacks. Load waits time out after 10 seconds. Show
 * entries have no timeout.
 */
object RewardedListener : RewardedVideoCallbacks {
    val mainHandler = Handler()
    val loadCallbacks =
        ConcurrentHashMap<String, CallbackPair<FullscreenAdController, RewardedLoadCallback>>()
    val closeCallbacks =
        ConcurrentHashMap<String, CallbackPair<FullscreenAdController, AdDisplayCallback?>>()
    val rewardCallbacks =
        ConcurrentHashMap<String, CallbackPair<FullscreenAdController, RewardedShowEvents?>>()
    val timeouts = ConcurrentHashMap<String, Runnable>()

    internal fun addEntryForLoad(
        controller: FullscreenAdController,
        callback: RewardedLoadCallback
    ) {
        val id = UUID.randomUUID().toString()
        loadCallbacks[id] = CallbackPair(controller, callback)

        // Ожидание загрузки ограничено 10 секундами.
        val timeout = Runnable { removePending(id)?.second?.onLoadError("Timeout") }
        timeouts[id] = timeout
        Handler().postDelayed(timeout, 10_000)
    }

    internal fun addEntryForShow(
        controller: FullscreenAdController,
        adDisplayCallback: AdDisplayCallback?,
        rewardedShowEvents: RewardedShowEvents?
    ) {
        val id = UUID.randomUUID().toString()
        // One id is shared by both maps, but each map is cleared on its own. Close and show
        // failure clear closeCallbacks, and finish, show failure or an unfinished close clears
        // rewardCallbacks.
        closeCallbacks[id] = CallbackPair(controller, adDisplayCallback)
        rewardCallbacks[id] = CallbackPair(controller, rewardedShowEvents)
    }

    override fun onRewardedVideoClicked() {
    }

    /**
     * Every close entry is settled through onShow. The finished flag only decides whether the
     * reward entry with the same id is dropped.
     */
    override fun onRewardedVideoClosed(finished: Boolean) {
        val iterator = closeCallbacks.entries.iterator()
        while (iterator.hasNext()) {
            val (id, callback) = iterator.next()
            closeCallbacks.remove(id)
            if (!finished) rewardCallbacks.remove(id)
            callback.second?.onShow()
        }
    }

    override fun onRewardedVideoExpired() {
    }

    override fun onRewardedVideoFailedToLoad() {
        // Оповещаем активные load-ожидания и снимаем таймауты.
        val iterator = loadCallbacks.entries.iterator()
        while (iterator.hasNext()) {
            val (id, callback) = iterator.next()
            // The timeout is cancelled before the callback runs, so the caller is not told
            // "Timeout" as well.
            removePending(id)
            callback.second?.onLoadError("Unknown error")
        }
    }

    /**
     * amount and currency are not passed on. Each reward callback gets the shared
     * AdDisplayState.instance.
     */
    override fun onRewardedVideoFinished(amount: Double, currency: String) {
        val iterator = rewardCallbacks.entries.iterator()
        while (iterator.hasNext()) {
            val (id, callback) = iterator.next()
            rewardCallbacks.remove(id)
            callback.second?.setAd(AdDisplayState.instance)
        }
    }

    override fun onRewardedVideoLoaded(isPrecache: Boolean) {
        val iterator = loadCallbacks.entries.iterator()
        while (iterator.hasNext()) {
            val (id, load) = iterator.next()
            removePending(id)
            load.second?.onLoaded(load.first)
        }
    }

    /**
     * The close entry and the reward entry with the same id are both cleared.
     */
    override fun onRewardedVideoShowFailed() {
        val iterator = closeCallbacks.entries.iterator()
        while (iterator.hasNext()) {
            val (id, callback) = iterator.next()
            closeCallbacks.remove(id)
            rewardCallbacks.remove(id)
            callback.second?.onError("Unknown error")
        }
    }

    /**
     * Entries are kept here so that the close or show failure can still reach them.
     */
    override fun onRewardedVideoShown() {
        val iterator = closeCallbacks.entries.iterator()
        while (iterator.hasNext()) {
            val (id, callback) = iterator.next()
            callback.second?.onStart()
        }
    }

    // Снимаем ожидание по id вместе с его таймаутом.
    fun removePending(id: String): CallbackPair<FullscreenAdController, RewardedLoadCallback>? {
        timeouts.remove(id)?.let { mainHandler.removeCallbacks(it) }
        return loadCallbacks.remove(id)
    }
}
