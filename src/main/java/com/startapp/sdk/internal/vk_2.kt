package com.startapp.sdk.internal

import android.app.Activity
import mini.moon.ads.AdManager

/**
 * The splash's last step (type 17): shows the "full_splash" full-screen ad, then runs callback,
 * which routes to the next screen. Without such an ad the callback runs at once.
 */
class vk_2(
    private val type: Int,
    private val activity: Activity,
    private val callback: Runnable,
) : Runnable {
    override fun run() {
        // The callback leaves the splash, so it must run on every path: after the ad or at once
        // without one.
        AdManager.getInstance(activity).showFullScreenWithCallback(activity, callback, "full_splash", false)
    }
}
