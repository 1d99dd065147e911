package app.ads.listener

import android.app.Activity

interface InterstitialAd2 {
    /**
     * The callback is nullable, and the returned ad allows chained calls (null when nothing was
     * loaded).
     */
    fun load(activity: Activity, callback: InterstitialLoadCallback?): InterstitialAd2?
    fun show(activity: Activity, callback: AdShowCallback?)
}
