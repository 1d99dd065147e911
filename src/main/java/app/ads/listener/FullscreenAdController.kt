package app.ads.listener

import android.app.Activity
import mini.moon.ads.RewardedCallbackDelegate

interface FullscreenAdController {
    /**
     * Loads the ad; the callback hears the outcome and returns this controller for chaining.
     */
    fun load(activity: Activity, callback: RewardedLoadCallback?): FullscreenAdController

    /**
     * Shows the loaded ad: showCallback hears its display events and rewardCallback its reward.
     */
    fun show(activity: Activity, showCallback: RewardedCallbackDelegate?, rewardCallback: RewardedCallbackDelegate?)
}
