/*
 * Holds what every ad listener shares: the framework callback to report to, the network params the
 * ad was loaded with, and its own AdClickHandler. Subclasses and MraidAdEventListener read these
 * final fields directly.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import androidx.annotation.NonNull;

import com.appodeal.ads.adapters.iab.utils.AdClickHandler;
import com.appodeal.ads.unified.UnifiedAdCallback;

public abstract class MraidBaseAdCallback<UnifiedCallbackType extends UnifiedAdCallback> {

    @NonNull
    public final UnifiedCallbackType callback;
    @NonNull
    public final MraidNetworkParams params;
    @NonNull
    public final AdClickHandler adUtils;

    public MraidBaseAdCallback(@NonNull UnifiedCallbackType callback, @NonNull MraidNetworkParams params) {
        // Each listener gets a fresh handler rather than a shared one.
        this.adUtils = new AdClickHandler();
        this.callback = callback;
        this.params = params;
    }
}
