// Stand-in for the Appodeal SDK's unified network adapter API (com.appodeal.ads.unified, not
// served) as the tree's IAB adapters (com.appodeal.ads.adapters.iab) extend and call it: the ad
// types with their steps, their params and their callbacks. No Appodeal ad runs here; each step
// of the base does nothing until an adapter overrides it.
package com.appodeal.ads.unified

import android.app.Activity
import com.appodeal.ads.AdUnitParams
import com.appodeal.ads.ShowError
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import com.appodeal.ads.networking.LoadingError

abstract class UnifiedAd<P : UnifiedAdParams, C : UnifiedAdCallback, N : AdUnitParams> {
    open fun load(contextProvider: ContextProvider, params: UnifiedAdParams, adUnitParams: AdUnitParams, callback: UnifiedAdCallback) {}
    open fun onPrepareToShow(activity: Activity, params: UnifiedAdParams) {}
    open fun onClicked() {}
    open fun onFinished() {}
    open fun onDestroy() {}
}

abstract class UnifiedFullscreenAd<P : UnifiedFullscreenAdParams, C : UnifiedFullscreenAdCallback, N : AdUnitParams> : UnifiedAd<P, C, N>() {
    open fun show(activity: Activity, callback: UnifiedFullscreenAdCallback) {}
}

abstract class UnifiedInterstitial<N : AdUnitParams> : UnifiedFullscreenAd<UnifiedInterstitialParams, UnifiedInterstitialCallback, N>()
abstract class UnifiedRewarded<N : AdUnitParams> : UnifiedFullscreenAd<UnifiedRewardedParams, UnifiedRewardedCallback, N>()
/** A view ad; a delegate's load steps, which the MRAID banner delegate overrides, do nothing here. */
abstract class UnifiedViewAd<P : UnifiedViewAdParams, C : UnifiedViewAdCallback, N : AdUnitParams> : UnifiedAd<P, C, N>() {
    open fun loadAd(context: android.content.Context, params: UnifiedAdParams, networkParams: com.appodeal.ads.adapters.iab.mraid.unified.MraidNetworkParams,
                    callback: UnifiedAdCallback, placement: String) {}
    open fun loadBanner(context: android.content.Context, params: UnifiedAdParams, networkParams: com.appodeal.ads.adapters.iab.mraid.unified.MraidNetworkParams,
                        callback: UnifiedAdCallback) {}
    open fun loadViewBanner(context: android.content.Context, params: UnifiedViewAdParams, networkParams: com.appodeal.ads.adapters.iab.mraid.unified.MraidNetworkParams,
                            callback: UnifiedViewAdCallback) {}
    open fun loadViewAd(context: android.content.Context, params: UnifiedViewAdParams, networkParams: com.appodeal.ads.adapters.iab.mraid.unified.MraidNetworkParams,
                        callback: UnifiedViewAdCallback, placement: String) {}
}
abstract class UnifiedNative : UnifiedAd<UnifiedNativeParams, UnifiedNativeCallback, AdUnitParams>()
abstract class UnifiedBanner<N : AdUnitParams> : UnifiedViewAd<UnifiedBannerParams, UnifiedBannerCallback, N>()
abstract class UnifiedMrec<N : AdUnitParams> : UnifiedViewAd<UnifiedMrecParams, UnifiedMrecCallback, N>()

interface UnifiedAdParams
interface UnifiedFullscreenAdParams : UnifiedAdParams {
    fun obtainSegmentId(): String?
    fun obtainPlacementId(): String?
}

interface UnifiedInterstitialParams : UnifiedFullscreenAdParams

interface UnifiedRewardedParams : UnifiedFullscreenAdParams {
    fun getMaxDuration(): Int
}

interface UnifiedViewAdParams : UnifiedAdParams {
    fun getMaxWidth(context: android.content.Context): Int
    fun getMaxHeight(context: android.content.Context): Int
}

interface UnifiedBannerParams : UnifiedViewAdParams
interface UnifiedNativeParams : UnifiedAdParams
interface UnifiedMrecParams : UnifiedViewAdParams

/** What an adapter tells the SDK; each is ignored unless the SDK's own callback overrides it. */
abstract class UnifiedAdCallback {
    open fun onAdLoadFailed(error: LoadingError?) {}
    open fun onAdClicked() {}
    open fun onAdClicked(listener: UnifiedAdCallbackClickTrackListener?) {}
    open fun onAdExpired() {}
    open fun printError(message: String?, code: Any?) {}
    open fun onAdRevenueReceived(data: com.appodeal.ads.ImpressionLevelData?) {}
}

abstract class UnifiedFullscreenAdCallback : UnifiedAdCallback() {
    open fun onAdLoaded() {}
    open fun onAdShown() {}
    open fun onAdShowFailed(error: ShowError?) {}
    open fun onAdClosed() {}
    open fun onAdFinished() {}
}

abstract class UnifiedInterstitialCallback : UnifiedFullscreenAdCallback()
abstract class UnifiedRewardedCallback : UnifiedFullscreenAdCallback()

abstract class UnifiedViewAdCallback : UnifiedAdCallback() {
    open fun onAdShown() {}
    open fun onAdShowFailed(error: ShowError?) {}
}

abstract class UnifiedBannerCallback : UnifiedViewAdCallback() {
    open fun onAdLoaded(view: android.view.View, height: Int) {}
    open fun onAdLoaded(view: android.view.View, height: Int, data: com.appodeal.ads.ImpressionLevelData?) {}
}

abstract class UnifiedMrecCallback : UnifiedViewAdCallback() {
    open fun onAdLoaded(view: android.view.View) {}
}

abstract class UnifiedNativeCallback : UnifiedAdCallback() {
    open fun onAdLoaded(ad: UnifiedNativeAd) {}
}

/** A loaded native ad's texts and rating. */
open class UnifiedNativeAd(val title: String, val description: String, val callToAction: String, val rating: Float?)

/** Told whether a click's tracking call succeeded. */
interface UnifiedAdCallbackClickTrackListener {
    fun onTrackSuccess(response: org.json.JSONObject?)
    fun onTrackError()
}
