/*
 * Receives a native ad load result: the loaded adapter or a nullable error message.
 */
package app.ads.listener

interface AdAdapterListener {
    fun onLoaded(adapter: NativeAdAdapter)
    fun onError(msg: String?)
}
