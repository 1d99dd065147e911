/*
 * Translates player events for one VAST ad into calls on the ad network callback: load success and
 * failure, shown, show failure, click and dismissal. The request params supply the current URL and
 * click timeout used for click handling. On a load failure, the error code chooses the loading
 * error that is reported. Each listener owns its own AdClickHandler instance.
 */
package com.appodeal.ads.adapters.iab.vast.unified;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appodeal.ads.ShowError;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.adapters.iab.utils.AdClickHandler;
import com.appodeal.ads.adapters.iab.utils.ClickTrackListener;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.explorestack.iab.vast.activity.VastActivity;

import r4.c_2;
import s4.f_2;
import s4.k_2;

public abstract class UnifiedVastListener<UnifiedCallbackType extends UnifiedFullscreenAdCallback> implements k_2, s4.b_2 {

    @NonNull
    public final UnifiedCallbackType callback;
    @NonNull
    public final VastRequestParams vastParams;
    @NonNull
    public final AdClickHandler clickHandler = new AdClickHandler();

    public UnifiedVastListener(@NonNull UnifiedCallbackType callback, @NonNull VastRequestParams vastParams) {
        this.callback = callback;
        this.vastParams = vastParams;
    }

    @Override
    public final void onVastClick(@NonNull VastActivity vastActivity, @NonNull f_2 vastAd, @NonNull final c_2 openBrowserCallback, @Nullable String url) {
        String currentUrl = vastParams.currentUrl;
        // The handler gets the clicked URL, the current URL from the params and the click timeout.
        // onProceed and onFail each call a different method on openBrowserCallback, and
        // onTrackingReady reports the click, with its tracker, to the ad callback.
        clickHandler.handleClick(vastActivity, url, currentUrl, vastParams.clickTimeout, new AdClickHandler.ClickCallback() {
            @Override
            public void onProceed() {
                openBrowserCallback.a();
            }

            @Override
            public void onFail() {
                openBrowserCallback.e();
            }

            @Override
            public void onTrackingReady(@Nullable ClickTrackListener track) {
                callback.onAdClicked(track);
            }
        });
    }

    @Override
    public final void onVastComplete(@NonNull VastActivity vastActivity, @NonNull f_2 vastAd) {
    }

    @Override
    public final void onVastDismiss(@NonNull VastActivity vastActivity, @Nullable f_2 vastAd, boolean finished) {
        // With finished true, the callback gets onAdFinished and then onAdClosed; with false, it
        // gets only onAdClosed.
        if (finished) {
            callback.onAdFinished();
        }
        callback.onAdClosed();
    }

    @Override
    public final void onVastLoadFailed(@NonNull f_2 vastAd, @NonNull n4.b_2 error) {
        callback.printError(error.b, error.a);
        // Map the VAST error code to the matching loading error
        callback.onAdLoadFailed(
                switch (error.a) {
                    // Codes 0 and 6 both give InternalError. Any unlisted code, for example 4 or a
                    // negative one, falls through to NoFill.
                    case 0 -> LoadingError.InternalError;
                    case 1 -> LoadingError.ConnectionError;
                    case 2 -> LoadingError.IncorrectAdunit;
                    case 3 -> LoadingError.IncorrectCreative;
                    case 5 -> LoadingError.TimeoutError;
                    case 6 -> LoadingError.InternalError;
                    default -> LoadingError.NoFill;
                }
        );
    }

    @Override
    public final void onVastLoaded(@NonNull f_2 vastAd) {
        callback.onAdLoaded();
    }

    @Override
    public final void onVastShowFailed(@Nullable f_2 vastAd, @NonNull n4.b_2 error) {
        callback.printError(error.b, error.a);
        // Show failures keep the raw message and code inside an ErrorOnCallback error instead of
        // mapping them to a fixed type.
        callback.onAdShowFailed(new ShowError.NetworkShowError.ErrorOnCallback(error.b, error.a));
    }

    @Override
    public final void onVastShown(@NonNull VastActivity vastActivity, @NonNull f_2 vastAd) {
        callback.onAdShown();
    }
}
