/*
 * Logs a failed adx app open ad load as an "ad_error" analytics event, then passes the same error
 * to the wrapped callback; a success reaches that callback as Unit, without the ad.
 */
package appopen

import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.appopen.AppOpenAd
import mini.moon.ads.AdNetwork2
import mini.moon.ads.AdxOpenAppManager
import network.NetworkUtils
import ui.AnalyticsLoggerBuilder

/**
 * Load callback cho app open ad bên adx: khi lỗi thì ghi analytics event `ad_error`
 * (network=adx, key=open_app) rồi chuyển lỗi cho [callback].
 */
class AdErrorReportingCallback(
    configCallback: LoadCallback<Unit>?,
    private val manager: AdxOpenAppManager
) : LoadCallback<AppOpenAd> {
    private val callback: LoadCallback<Unit>? = configCallback
    private val key: String = "open_app"

    override fun onFailure(error: RuntimeException) {
        val application: Application = manager.application
        val lookup: AdNetwork2.AdNetworkLookup = AdNetwork2.AdNetworkLookup
        // Connectivity is checked at failure time and stored as "true" or "false", because every
        // bundle entry is put as a string.
        var isNetworkConnected = NetworkUtils.isConnected(application).toString()
        val message = error.message
        // A null message becomes an empty string, so the "error" entry is always present.
        var s1 = ""
        if (message != null) {
            s1 = message
        }
        val map = hashMapOf(
            "ad_format" to "App Open",
            "is_network_connected" to isNetworkConnected,
            "key" to key,
            "network" to "adx",
            "error" to s1
        )
        val tracker = AnalyticsLoggerBuilder(application).build()
        val bundle = Bundle()
        for (entry in map.entries) {
            bundle.putString(entry.key, entry.value)
        }
        tracker.client().logEvent(bundle, "ad_error")
        // The error is forwarded only after the event is logged, and forwarding is skipped when no
        // callback was given.
        callback?.onFailure(error)
    }

    override fun onSuccess(data: AppOpenAd) {
        callback?.onSuccess(Unit)
    }
}
