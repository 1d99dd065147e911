// Stand-in for Appodeal's install tracking (not served): it takes the packages a click may install; nothing here tracks installs.
package com.appodeal.ads.utils

object InstallTrackingHelper {
    @JvmStatic
    fun addPackageToTrackingList(packageName: String?, trackingTime: Long) {
    }
}
