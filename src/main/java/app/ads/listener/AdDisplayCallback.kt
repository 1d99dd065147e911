package app.ads.listener

/**
 * Events of a shown rewarded ad, as the rewarded manager's callbacks take them: the ad started,
 * the ad was closed (its result is then delivered), or it failed with a message that may be null.
 */
interface AdDisplayCallback {
    fun onStart()

    fun onShow()

    fun onError(error: String?)
}
