/*
 * Interstitial adapter that sends its lifecycle calls to an MraidFullscreenAdLoader it owns,
 * passing itself as the owner. The loader calls back into createFullscreenAd to get an
 * MraidInterstitialAd listener, and into getAdType, which returns Static, when showing. Because
 * the class implements the raw MraidFullscreenAdProvider, its overrides use the bound types
 * instead of the interstitial-specific ones.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.appodeal.ads.AdUnitParams;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;
import com.appodeal.ads.unified.UnifiedInterstitial;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;

import mraid.MraidType;

public abstract class MraidInterstitialBase<NetworkRequestParams extends AdUnitParams>
        extends UnifiedInterstitial
        implements MraidFullscreenAdProvider {
    /**
     * Built during field initialization with this; the loader's constructor only stores the
     * reference.
     */
    public final MraidFullscreenAdLoader<UnifiedInterstitialParams, UnifiedInterstitialCallback, NetworkRequestParams>
            delegate = new MraidFullscreenAdLoader<>(this);

    @Override
    public final MraidType getAdType() {
        return MraidType.Static;
    }

    @Override
    public final void onPrepareToShow(
            @NonNull Activity activity,
            @NonNull UnifiedAdParams params) {
        // The parent runs before the delegate; onClicked and onFinished keep the same order.
        super.onPrepareToShow(activity, (UnifiedInterstitialParams) params);
        delegate.onPrepareToShow(activity, (UnifiedInterstitialParams) params);
    }

    @Override
    public final void onDestroy() {
        // Destruction goes through the delegate, which destroys the stored interstitial if one
        // exists.
        delegate.onDestroy();
    }

    @Override
    public final void onClicked() {
        super.onClicked();
        delegate.onClicked();
    }

    @Override
    public final void onFinished() {
        super.onFinished();
        delegate.onFinished();
    }

    @Override
    public final void load(
            @NonNull ContextProvider contextProvider,
            @NonNull UnifiedAdParams params,
            @NonNull AdUnitParams params1,
            @NonNull UnifiedAdCallback unifiedCallback) {
        // The delegate does all routing, including reporting IncorrectAdunit.
        delegate.load(
                contextProvider,
                params,
                params1,
                unifiedCallback);
    }

    @Override
    public final void show(
            @NonNull Activity activity,
            @NonNull UnifiedFullscreenAdCallback unifiedFullscreenAdCallback) {
        // Shows the interstitial stored by the delegate's last load from content.
        delegate.show(activity, unifiedFullscreenAdCallback);
    }

    @Override
    public final MraidFullscreenCallback createFullscreenAd(
            @NonNull Context context,
            @NonNull UnifiedFullscreenAdParams params,
            @NonNull MraidNetworkParams adNetwork,
            @NonNull UnifiedFullscreenAdCallback unifiedCallback) {
        // Each call makes a new listener bound to this load's callback and network params.
        return new MraidInterstitialAd(context, unifiedCallback, adNetwork);
    }
}
