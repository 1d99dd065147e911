/*
 * Handles an ad click by recording install tracking and then either opening a URL at once or
 * deferring to click tracking. The public currentUrl is shared state: a plain URL is stored in it
 * here, ClickTrackListener writes a resolved URL back into it, and later clicks on the special
 * tracking URL reuse it instead of tracking again.
 */
package com.appodeal.ads.adapters.iab.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appodeal.ads.utils.InstallTrackingHelper;

public final class AdClickHandler {

    @Nullable
    public String currentUrl;

    public interface ClickCallback {

        void onFail();

        void onProceed();

        void onTrackingReady(@Nullable ClickTrackListener listener);
    }

    public final void handleClick(
            @NonNull final Context context,
            @Nullable String url,
            @Nullable String packageName,
            long trackingTime,
            @NonNull final ClickCallback callback) {

        // An empty or null URL fails before install tracking, so nothing is recorded for it.
        if (TextUtils.isEmpty(url)) {
            callback.onFail();
            return;
        }

        // Track installation
        InstallTrackingHelper.addPackageToTrackingList(packageName, trackingTime);

        final Runnable openedRunnable;

        // A plain URL is remembered and opened; the tracking URL reuses the remembered one or waits for click tracking
        if (!url.equals("appodeal://")) {
            currentUrl = url;
            // A plain link hands the caller a null listener, so no click tracking follows it.
            callback.onTrackingReady(null);
            openedRunnable = () -> callback.onProceed();
        } else {
            if (!TextUtils.isEmpty(currentUrl)) {
                url = currentUrl;
                openedRunnable = () -> callback.onProceed();
            } else {
                // With no remembered URL the method returns without opening anything; the listener
                // passed to onTrackingReady is left to resolve the link and call onProceed or
                // onFail.
                callback.onTrackingReady(new ClickTrackListener(this, callback, context));
                return;
            }
        }

        IabCoroutines.openBrowser(context, url, openedRunnable);
    }
}
