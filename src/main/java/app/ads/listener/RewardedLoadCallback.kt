/*
 * Receives a rewarded load result: a ready controller or a nullable error.
 */
package app.ads.listener

interface RewardedLoadCallback {
    fun onLoaded(ad: FullscreenAdController)

    fun onLoadError(error: String?)
}
