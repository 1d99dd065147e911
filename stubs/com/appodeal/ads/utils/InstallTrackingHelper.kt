// Stand-in for Appodeal's install tracking (not served): the packages a click may install, with when they were clicked.
package com.appodeal.ads.utils

object InstallTrackingHelper {
    @JvmField val tracked = mutableMapOf<String, Long>()

    @JvmStatic
    fun addPackageToTrackingList(packageName: String?, trackingTime: Long) {
        if (packageName != null) tracked[packageName] = trackingTime
    }
}
