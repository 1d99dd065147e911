/*
 * Translates MRAID view events for fullscreen ads into the unified fullscreen callback. Load,
 * expiry, show, show failure and close each become the matching callback call, and on every error
 * path the error message and code are printed first. Load-failure codes are mapped to LoadingError
 * values, video playback requests are dropped, and link opens go to the browser helper using the
 * context and network params held here. onClose is the only event handler here not declared final.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appodeal.ads.ShowError;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;

import browser.MraidOpenBrowserCallback;
import errors.MraidError;
import mraid.MraidEventListener;
import mraid.MraidViewBase;

public class MraidFullscreenCallback<UnifiedCallbackType extends UnifiedFullscreenAdCallback> extends FullscreenAdBase<UnifiedCallbackType> implements MraidEventListener {

    /**
     * In this class it is used only to open links in onOpenBrowser.
     */
    @NonNull
    public final Context context;

    public MraidFullscreenCallback(
            @NonNull Context context,
            @NonNull UnifiedFullscreenAdCallback callback,
            @NonNull MraidNetworkParams networkParams
    ) {
        super(callback, networkParams);
        this.context = context;
    }

    @Override
    public final void onLoaded(@NonNull MraidViewBase mraidView) {
        callback.onAdLoaded();
    }

    @Override
    public final void onLoadFailed(@NonNull MraidViewBase mraidView, @NonNull MraidError error) {
        int code = error.code;
        // The raw error is printed before mapping, so its exact code is still recorded when it
        // collapses into a broad value such as NoFill.
        callback.printError(error.message, code);
        LoadingError loadingError;
        // Codes 0 and 6 both become InternalError, while 4 and any unlisted code fall to NoFill.
        // For example, code 5 gives TimeoutError and code 7 gives NoFill.
        switch (code) {
            case 0:
            case 6:
                loadingError = LoadingError.InternalError;
                break;
            case 1:
                loadingError = LoadingError.ConnectionError;
                break;
            case 2:
                loadingError = LoadingError.IncorrectAdunit;
                break;
            case 3:
                loadingError = LoadingError.IncorrectCreative;
                break;
            case 5:
                loadingError = LoadingError.TimeoutError;
                break;
            default:
                loadingError = LoadingError.NoFill;
                break;
        }
        callback.onAdLoadFailed(loadingError);
    }

    @Override
    public final void onExpired(@NonNull MraidViewBase mraidView, @NonNull MraidError error) {
        callback.printError(error.message, error.code);
        callback.onAdExpired();
    }

    @Override
    public final void onShown(@NonNull MraidViewBase mraidView) {
        callback.onAdShown();
    }

    @Override
    public final void onShowFailed(@NonNull MraidViewBase mraidView, @NonNull MraidError error) {
        callback.printError(error.message, error.code);
        // A show failure keeps the network's own message and code, boxed into an ErrorOnCallback,
        // rather than a mapped value.
        callback.onAdShowFailed(new ShowError.NetworkShowError.ErrorOnCallback(error.message, Integer.valueOf(error.code)));
    }

    @Override
    public final void onPlayVideo(@NonNull MraidViewBase mraidViewBase, @NonNull String url) {
        // Video playback requests are ignored.
    }

    @Override
    public void onClose(@NonNull MraidViewBase mraidViewBase) {
        callback.onAdClosed();
    }

    /**
     * BrowserCallback is handed this listener together with the view's own open-browser callback.
     */
    @Override
    public final void onOpenBrowser(@NonNull MraidViewBase mraidViewBase, @NonNull String url, @NonNull MraidOpenBrowserCallback mraidOpenBrowserCallback) {
        // Opens the link with the network parameters' user agent and timestamp.
        browser.open(context, url, networkParams.userAgent, networkParams.timestamp, new BrowserCallback(this, mraidOpenBrowserCallback));
    }
}
