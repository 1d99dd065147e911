/*
 * Loads and manages one view-style ad for banner-like adapters, keeping the built MraidView in
 * viewAd. load picks one of three routes. Content that passes IabUtils.isEventParamsOk is built
 * here by loadAd. Otherwise a non-blank adUnitId hands loading to owner.loadWithAdUnitId, and
 * anything else fails with IncorrectAdunit. The owner supplies the listener for each view through
 * createViewAd, and onPrepareToShow and onDestroy act on viewAd only after loadAd has set it.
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
import com.appodeal.ads.unified.UnifiedViewAd;
import com.appodeal.ads.unified.UnifiedViewAdCallback;
import com.appodeal.ads.unified.UnifiedViewAdParams;

import mraid.MraidView;
import vast.VastLoadType;

public class BannerDelegateBase<UnifiedAdParamsType extends UnifiedViewAdParams,
        UnifiedAdCallbackType extends UnifiedViewAdCallback, NetworkRequestParams extends AdUnitParams>
        extends UnifiedViewAd
        implements MraidAdLoader<UnifiedAdParamsType, UnifiedAdCallbackType> {

    /**
     * Adapter that builds the listener for each view and takes over loading by ad unit id; fixed
     * at construction.
     */
    @NonNull
    public final UnifiedBannerAdapter<UnifiedAdParamsType, UnifiedAdCallbackType> owner;
    /**
     * The view from the latest loadAd call; null before any local load and again after onDestroy.
     */
    @Nullable
    public MraidView viewAd;

    public BannerDelegateBase(@NonNull UnifiedBannerAdapter<UnifiedAdParamsType, UnifiedAdCallbackType> owner) {
        this.owner = owner;
    }

    /**
     * Typed overload reached through the bridge below; the parent runs first, and with no view yet
     * only the parent's step runs.
     */
    public final void onPrepareToShow(@NonNull Activity activity, @NonNull UnifiedAdParamsType unifiedAdParams) {
        super.onPrepareToShow(activity, unifiedAdParams);
        if (viewAd != null) {
            viewAd.prepareToShow(null);
        }
    }

    @Override
    public final void onDestroy() {
        // The null check makes repeated onDestroy calls harmless, and clearing the field makes a
        // later onPrepareToShow skip the destroyed view.
        if (viewAd != null) {
            viewAd.destroy();
            viewAd = null;
        }
    }

    @Override
    public final void load(
            @NonNull ContextProvider contextProvider,
            @NonNull UnifiedAdParams params,
            @NonNull AdUnitParams adUnitParams,
            @NonNull UnifiedAdCallback unifiedCallback) {
        // These casts assume view params, a view callback and MraidNetworkParams; any other type
        // throws ClassCastException before a callback fires.
        UnifiedViewAdParams viewAdParams = ((UnifiedViewAdParams) params);
        UnifiedViewAdCallback adCallback = (UnifiedViewAdCallback) unifiedCallback;
        MraidNetworkParams network = (MraidNetworkParams) adUnitParams;
        final Context context = contextProvider.getApplicationContext();
        // A null adUnitParams casts to null, so this reports IncorrectAdunit instead of failing on
        // network.adm.
        if (network == null) {
            adCallback.onAdLoadFailed(LoadingError.IncorrectAdunit);
            return;
        }
        // Inline content wins: when it passes the check, adUnitId is ignored even if set.
        if (IabUtils.isEventParamsOk(network.adm)) {
            @SuppressWarnings("unchecked") UnifiedAdCallbackType callback =
                    (UnifiedAdCallbackType) adCallback;
            loadAd(context, (UnifiedAdParamsType) viewAdParams, network, callback);
            return;
        }
        // adUnitId must hold at least one non-whitespace character; for example "  " has trimmed
        // length 0 and falls through to the failure below.
        if (!TextUtils.isEmpty(network.adUnitId) && TextUtils.getTrimmedLength(network.adUnitId) > 0) {
            @SuppressWarnings("unchecked") UnifiedAdCallbackType callback =
                    (UnifiedAdCallbackType) adCallback;
            loadWithAdUnitId(context,
                    (UnifiedAdParamsType) viewAdParams, network,
                    (UnifiedAdCallbackType)callback,
                    network.adUnitId);
            return;
        }
        // Reached when the content fails the check and adUnitId is null, empty or blank.
        adCallback.onAdLoadFailed(LoadingError.IncorrectAdunit);
    }

    @Override
    public void loadWithAdUnitId(
            @NonNull Context contextProvider,
            @NonNull UnifiedAdParamsType params,
            @NonNull MraidNetworkParams adUnitParams,
            @NonNull UnifiedAdCallbackType unifiedCallback,
            @NonNull String adUnitId) {
        // The owner does all the work on this path, so viewAd is left as it was.
        owner.loadWithAdUnitId(
                contextProvider, params, adUnitParams, unifiedCallback, adUnitId);
    }

    @Override
    public void loadAd(
            @NonNull Context context,
            @NonNull UnifiedAdParamsType params,
            @NonNull MraidNetworkParams adNetwork,
            @NonNull UnifiedAdCallbackType unifiedCallback) {
        // Checked again because loadAd is public through MraidAdLoader and can be called without
        // going through load.
        if (!IabUtils.isEventParamsOk(adNetwork.adm)) {
            unifiedCallback.onAdLoadFailed(LoadingError.IncorrectAdunit);
            return;
        }
        // The listener is made first so the builder can register it; it wraps unifiedCallback.
        MraidAdCallback callback = owner.createViewAd(params, adNetwork, unifiedCallback);

        MraidView.Builder builder = new MraidView.Builder();
        builder.closeTime = adNetwork.closeTime;
        // fullLoad true selects VastLoadType.FullLoad, false selects Stream.
        builder.loadType = adNetwork.fullLoad ? VastLoadType.FullLoad : VastLoadType.Stream;
        builder.useNativeClose = adNetwork.useNativeClose;
        builder.listener = callback;
        builder.progressDuration = adNetwork.progressDuration;
        // Set before loadContent so onDestroy and onPrepareToShow can reach the view while its
        // content is still loading.
        viewAd = new MraidView(context, builder);
        viewAd.loadContent(adNetwork.adm);
    }

    /**
     * Bridges the framework's UnifiedAdParams signature to the typed overload; the cast through
     * UnifiedViewAdParams is unchecked.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void onPrepareToShow(@NonNull Activity activity, @NonNull UnifiedAdParams params) {
        onPrepareToShow(activity, (UnifiedAdParamsType) (UnifiedViewAdParams) params);
    }
}
