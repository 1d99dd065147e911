package app.ads.listener

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.config.AdPlacement

interface BannerFactory {
    /**
     * Starts loading a banner into anchor; the callback hears when it is loaded or closed. Returns
     * the banner view, or null when the unit has no id.
     */
    fun createView(activity: Activity, anchor: ViewGroup, callback: BannerCallback?, is250: Boolean, placement: AdPlacement): View?
}
