/*
 * Loads and shows one fullscreen ad for an owner that supplies the listener, the ad type and the
 * ad-unit-id load path. load routes like the banner path. Content that passes
 * IabUtils.isEventParamsOk goes to loadFullscreenAd, a non-blank adUnitId goes to the owner, and
 * anything else fails with IncorrectAdunit. loadFullscreenAd links an MraidInterstitial to an
 * MraidView, so view events pass through the interstitial's viewListener and then to the owner's
 * listener. show passes the stored ad and the owner's ad type to MraidActivity, so it expects
 * loadFullscreenAd to have stored the ad first.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appodeal.ads.AdUnitParams;
import com.appodeal.ads.adapters.bidmachine.IabUtils;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAd;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;
import com.explorestack.iab.mraid.MraidActivity;

import mraid.MraidInterstitial;
import mraid.MraidPlacementType;
import mraid.MraidView;
import vast.VastLoadType;

public final class MraidFullscreenAdLoader<
        UnifiedAdParamsType extends UnifiedFullscreenAdParams,
        UnifiedAdCallbackType extends UnifiedFullscreenAdCallback,
        NetworkRequestParams extends AdUnitParams>
        extends UnifiedFullscreenAd
        implements MraidAdLoader {

    /**
     * Interstitial or rewarded adapter that builds the listener, names the ad type and handles
     * loading by ad unit id.
     */
    @NonNull
    public final MraidFullscreenAdProvider<UnifiedAdParamsType, UnifiedAdCallbackType> owner;
    /**
     * Set by loadFullscreenAd; the ad-unit-id path leaves it untouched.
     */
    @Nullable
    public MraidInterstitial ad;

    public MraidFullscreenAdLoader(@NonNull MraidFullscreenAdProvider<UnifiedAdParamsType, UnifiedAdCallbackType> owner) {
        this.owner = owner;
    }

    @Override
    public final void onDestroy() {
        // The null check covers loads that took the ad-unit-id path or failed the content check.
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    public final void show(
            @NonNull Activity activity,
            @NonNull UnifiedFullscreenAdCallback unifiedFullscreenAdCallback) {
        // Pairs the stored ad with owner.getAdType(), which is Static for MraidInterstitialBase
        // and Rewarded for MraidRewardedVideoBase.
        MraidActivity.c(activity, ad, owner.getAdType());
    }

    /**
     * The cast to MraidFullscreenLoader holds for any owner the constructor accepts, since
     * MraidFullscreenAdProvider extends it; params and callback are cast to the fullscreen types
     * it expects.
     */
    @Override
    public final void loadWithAdUnitId(
            @NonNull Context contextProvider,
            @NonNull UnifiedAdParams params,
            @NonNull MraidNetworkParams adUnitParams,
            @NonNull UnifiedAdCallback unifiedCallback, @NonNull String adUnitId) {
        ((MraidFullscreenLoader) owner).loadWithAdUnitId(contextProvider, (UnifiedFullscreenAdParams) params,
                adUnitParams, (UnifiedFullscreenAdCallback) unifiedCallback, adUnitId);
    }

    public final void loadFullscreenAd(
            @NonNull Context context,
            @NonNull UnifiedAdParamsType params,
            @NonNull MraidNetworkParams adNetwork,
            @NonNull UnifiedAdCallbackType unifiedCallback) {
        // Checked again because this method is public and can be called without going through
        // load.
        if (!IabUtils.isEventParamsOk(adNetwork.adm)) {
            unifiedCallback.onAdLoadFailed(LoadingError.IncorrectAdunit);
            return;
        }
        // Created before the view so the interstitial below can take it as its listener.
        MraidFullscreenCallback<UnifiedAdCallbackType> callback = owner.createFullscreenAd(context, params, adNetwork, unifiedCallback);
        final MraidInterstitial fullscreenAd = new MraidInterstitial();

        // Uses the INTERSTITIAL placement, whereas the banner path uses the builder's no-argument
        // form.
        MraidView.Builder builder = new MraidView.Builder(MraidPlacementType.INTERSTITIAL);
        builder.closeTime = adNetwork.closeTime;
        // Same mapping as the banner path: true selects FullLoad, false selects Stream.
        builder.loadType = adNetwork.fullLoad ? VastLoadType.FullLoad : VastLoadType.Stream;
        builder.useNativeClose = adNetwork.useNativeClose;
        // The owner's listener sits on the interstitial, while the view's listener below is the
        // interstitial's viewListener, so view events reach the owner through the interstitial.
        fullscreenAd.listener = callback;
        builder.countdownStyle = adNetwork.countdownStyle;
        builder.progressDuration = adNetwork.progressDuration;
        builder.listener = fullscreenAd.viewListener;
        fullscreenAd.mraidView = new MraidView(context, builder);
        // Stored before loadContent so onDestroy can reach the ad while its content is still
        // loading.
        ad = fullscreenAd;
        fullscreenAd.mraidView.loadContent(adNetwork.adm);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void load(
            @NonNull ContextProvider contextProvider,
            @NonNull UnifiedAdParams params,
            @NonNull AdUnitParams adUnitParams,
            @NonNull UnifiedAdCallback unifiedCallback) {
        // These casts assume fullscreen params, a fullscreen callback and MraidNetworkParams; any
        // other type throws ClassCastException.
        UnifiedFullscreenAdParams fullscreenParams = (UnifiedFullscreenAdParams) params;
        UnifiedFullscreenAdCallback adCallback = (UnifiedFullscreenAdCallback) unifiedCallback;
        MraidNetworkParams network = (MraidNetworkParams) adUnitParams;
        final Context context = contextProvider.getApplicationContext();
        // A null network skips both routes and reaches the failure below.
        if (network != null) {
            if (IabUtils.isEventParamsOk(network.adm)) {
                loadFullscreenAd(context, (UnifiedAdParamsType) fullscreenParams, network,
                        (UnifiedAdCallbackType) adCallback);
                return;
            }
            String adUnitId = network.adUnitId;
            // Blank ids such as "  " have trimmed length 0 and are rejected.
            if (!TextUtils.isEmpty(adUnitId) && TextUtils.getTrimmedLength(adUnitId) > 0) {
                loadWithAdUnitId(context, fullscreenParams, network, adCallback, network.adUnitId);
                return;
            }
        }
        // Reached for null params, or when the content fails the check and adUnitId is null, empty
        // or blank.
        adCallback.onAdLoadFailed(LoadingError.IncorrectAdunit);
    }

    // Fullscreen ads are loaded through loadFullscreenAd instead.
    @Override
    public final void loadAd(
            @NonNull Context context,
            @NonNull UnifiedAdParams params,
            @NonNull MraidNetworkParams adNetwork,
            @NonNull UnifiedAdCallback unifiedCallback) {
        // throw null raises NullPointerException, so any direct call fails; load never calls this
        // method.
        throw null;
    }
}
