/*
 * Rewarded counterpart of the interstitial base: one VastFullscreenAdDelegate does the loading and
 * showing. This class answers the delegate's requests for the ad type and for a listener bound to
 * the rewarded callback. Subclasses supply loadAd for requests whose markup fails the validity
 * check. Unlike the interstitial base, it also forwards the prepare-to-show step to the delegate.
 */
package com.appodeal.ads.adapters.iab.vast.unified;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.appodeal.ads.AdUnitParams;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;

import s4.o_2;

public abstract class BaseVastRewarded<NetworkRequestParams extends AdUnitParams> extends UnifiedRewarded
        implements VastAdapterDelegate<UnifiedRewardedParams, UnifiedRewardedCallback> {

    /**
     * Created with this instance as its adapter, so every delegate call on its adapter field lands
     * on this object.
     */
    public final VastFullscreenAdDelegate<UnifiedRewardedParams, UnifiedRewardedCallback, NetworkRequestParams> fullscreenAd = new VastFullscreenAdDelegate<>(this);

    @NonNull
    @Override
    public final o_2 getAdType() {
        return o_2.Rewarded;
    }

    @Override
    public final UnifiedVastListener createListener(@NonNull UnifiedFullscreenAdParams params, @NonNull VastRequestParams vastParams, @NonNull UnifiedFullscreenAdCallback callback) {
        return new RewardedVastListener(callback, vastParams);
    }

    @Override
    public final void load(@NonNull ContextProvider contextProvider, @NonNull UnifiedAdParams params, @NonNull AdUnitParams adUnitParams, @NonNull UnifiedAdCallback callback) {
        fullscreenAd.load(contextProvider, (UnifiedRewardedParams) params, adUnitParams, (UnifiedRewardedCallback) callback);
    }

    @Override
    public final void onDestroy() {
        fullscreenAd.onDestroy();
    }

    @Override
    public final void onPrepareToShow(@NonNull Activity activity, @NonNull UnifiedAdParams params) {
        UnifiedRewardedParams unifiedAdParams = (UnifiedRewardedParams) params;
        // The superclass handling runs before the delegate's, and both receive the same cast
        // rewarded params. A params object that is not rewarded fails at the cast above, before
        // either runs.
        super.onPrepareToShow(activity, unifiedAdParams);
        fullscreenAd.onPrepareToShow(activity, unifiedAdParams);
    }

    @Override
    public final void show(@NonNull Activity activity, @NonNull UnifiedFullscreenAdCallback callback) {
        fullscreenAd.show(activity, (UnifiedRewardedCallback) callback);
    }
}
