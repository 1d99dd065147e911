package app.ads.listener

import android.app.Activity
import mini.moon.ads.RewardedCallbackDelegate
import mini.moon.ads.RewardedAds.RewardedLoadCallbackWrapper

interface FullscreenAdController {
    /**
     * Load takes two delegates, a primary and a fallback, both required and non-null.
     */
    fun load(
        activity: Activity,
        primary: RewardedCallbackDelegate,
        fallback: RewardedCallbackDelegate
    )

    fun show(
        activity: Activity, listener: RewardedLoadCallbackWrapper
    ): FullscreenAdController

}
