package app.ads.listener

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.config.AdPlacement
import mini.moon.ads.BannerAds.BannerLoadCallback

interface BannerFactory {
    /**
     * The anchor may be null, so implementations must not require a container.
     */
    fun createView(activity: Activity, anchor: ViewGroup?, callback: BannerLoadCallback, is250: Boolean, placement: AdPlacement): View
}
