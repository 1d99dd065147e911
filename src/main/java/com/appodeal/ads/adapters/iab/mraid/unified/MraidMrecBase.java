/*
 * MREC adapter that hands loading, show preparation and destruction to a BannerDelegateBase it
 * owns, passing itself as the owner. The delegate calls back into createViewAd to get an
 * MraidMrecView listener for each view it builds. The parent and the delegate both receive
 * prepare, click and finish events, parent first.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.appodeal.ads.AdUnitParams;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedMrec;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.appodeal.ads.unified.UnifiedViewAdCallback;
import com.appodeal.ads.unified.UnifiedViewAdParams;

public abstract class MraidMrecBase<NetworkRequestParams extends AdUnitParams>
        extends UnifiedMrec
        implements UnifiedBannerAdapter<UnifiedMrecParams, UnifiedMrecCallback> {
    /**
     * Built during field initialization with this; the delegate's constructor only stores the
     * reference.
     */
    public final BannerDelegateBase<UnifiedMrecParams, UnifiedMrecCallback, NetworkRequestParams>
            delegate = new BannerDelegateBase<>(this);

    @Override
    public final void onPrepareToShow(
            @NonNull Activity activity,
            @NonNull UnifiedAdParams params) {
        // The parent runs before the delegate; onClicked and onFinished keep the same order.
        super.onPrepareToShow(activity, (UnifiedMrecParams) params);
        delegate.onPrepareToShow(activity, (UnifiedMrecParams) params);
    }

    @Override
    public final void onDestroy() {
        // Destruction goes through the delegate, which destroys and clears its view if one exists.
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
        // The delegate does all routing: content, ad unit id or IncorrectAdunit.
        delegate.load(
                contextProvider,
                params,
                params1,
                unifiedCallback);
    }

    @Override
    public final MraidAdCallback createViewAd(
            @NonNull UnifiedViewAdParams params,
            @NonNull MraidNetworkParams adNetwork,
            @NonNull UnifiedViewAdCallback unifiedCallback) {
        // Each view gets its own listener, which reports the loaded view through the MREC
        // callback.
        return new MraidMrecView(unifiedCallback, adNetwork);
    }
}
