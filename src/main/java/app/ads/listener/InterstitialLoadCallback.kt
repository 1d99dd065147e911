/*
 * Receives an interstitial load result: the loaded ad or a nullable error.
 */
package app.ads.listener

interface InterstitialLoadCallback {
    fun onLoaded(ad: InterstitialAd2)
    fun onError(error: String?)
}
