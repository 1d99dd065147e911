package appopen

import app.ads.listener.NativeAdAdapter
import mini.moon.ads.NativeAdLoader

/**
 * Callback khi load native ad: lưu ad vào [NativeAdLoader.loadedAds] theo [configKey]
 * trước khi báo lên [callback].
 */
class NativeLoadCallback(
    private val adManager: NativeAdLoader,
    private val configKey: String,
    callback: ErrorCallback?
) : LoadCallback<NativeAdAdapter> {

    private val callback: LoadCallback<NativeAdAdapter>? = callback

    override fun onFailure(error: RuntimeException) {
        // Failures leave loadedAds untouched.
        callback?.onFailure(error)
    }

    override fun onSuccess(data: NativeAdAdapter) {
        // Stored before notifying; a later load for the same key replaces the entry.
        adManager.loadedAds[configKey] = data
        callback?.onSuccess(data)
    }
}
