/*
 * Adapts MRAID view events to the unified ad callback for fullscreen ads, leaving only the unified
 * callback type to the subclass. Expiry, load failure and show failure each log the MRAID error's
 * message and code through the inherited callback first, then report the matching unified event. A
 * browser request is routed to the inherited click handler. Shown, expand, video and close events
 * are final and empty, so subclasses cannot react to them through this listener.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import androidx.annotation.NonNull;

import com.appodeal.ads.ShowError;
import com.appodeal.ads.adapters.iab.utils.AdClickHandler;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedViewAdCallback;

import errors.MraidError;
import mraid.MraidListener;
import mraid.MraidView;
import browser.MraidOpenBrowserCallback;

public abstract class MraidAdCallback<UnifiedCallbackType extends UnifiedViewAdCallback> extends FullscreenAdBase<UnifiedCallbackType> implements MraidListener {

    public MraidAdCallback(UnifiedAdCallback callback, MraidNetworkParams params) {
        super(callback, params);
    }

    @Override
    public final void onShown(@NonNull MraidView view) {
    }

    @Override
    public final void onExpired(@NonNull MraidView view, @NonNull MraidError error) {
        callback.printError(error.message, error.code);
        callback.onAdExpired();
    }

    @Override
    public final void onExpand(@NonNull MraidView view) {
    }

    @Override
    public final void onOpenBrowser(@NonNull MraidView view, @NonNull String url, @NonNull MraidOpenBrowserCallback callback) {
        // The browser callback hears whether the link opened.
        AdClickHandler.ClickCallback clickCallback = new OpenBrowserListener(this, callback);
        // Inside this method the name callback means the browser callback parameter, not the
        // inherited unified callback; the package name and tracking time from the network params
        // feed install tracking inside handleClick.
        clickHandler.handleClick(view.getContext(), url, params.packageName, params.trackingTime, clickCallback);
    }

    @Override
    public final void onPlayVideo(@NonNull MraidView view, @NonNull String url) {
    }

    @Override
    public final void onClose(@NonNull MraidView view) {
    }

    @Override
    public final void onLoadFailed(@NonNull MraidView view, @NonNull MraidError error) {
        callback.printError(error.message, error.code);
        // Load failures go through convert, so the unified callback gets a LoadingError rather
        // than the raw MRAID code.
        callback.onAdLoadFailed(convert(error.code));
    }

    // Maps an MRAID error code to the matching loading error
    private LoadingError convert(int code) {
        // Codes 0 and 6 both yield InternalError, and any code not listed, such as 4 or -1, falls
        // through to NoFill.
        switch (code) {
            case 0:
                return LoadingError.InternalError;

            case 1:
                return LoadingError.ConnectionError;

            case 2:
                return LoadingError.IncorrectAdunit;

            case 3:
                return LoadingError.IncorrectCreative;

            case 5:
                return LoadingError.TimeoutError;

            case 6:
                return LoadingError.InternalError;

            default:
                return LoadingError.NoFill;
        }
    }

    @Override
    public final void onShowFailed(@NonNull MraidView view, @NonNull MraidError error) {
        callback.printError(error.message, error.code);
        // Unlike load failures, show failures are not mapped: the raw MRAID message and code are
        // carried inside the show error.
        callback.onAdShowFailed(new ShowError.NetworkShowError.ErrorOnCallback(error.message, error.code));
    }
}
