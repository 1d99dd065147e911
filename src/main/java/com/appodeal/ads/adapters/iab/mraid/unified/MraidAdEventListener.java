/*
 * Relays AdClickHandler outcomes: browser-open success or failure goes back to the MraidView, held
 * as an MraidOpenBrowserCallback, and ready click tracking is reported as a click on the owner's
 * ad callback.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import androidx.annotation.Nullable;

import com.appodeal.ads.adapters.iab.utils.AdClickHandler;
import com.appodeal.ads.adapters.iab.utils.ClickTrackListener;

import core.MraidOpenBrowserCallback;
import mraid.MraidView;

public final class MraidAdEventListener implements AdClickHandler.ClickCallback {

    public final MraidOpenBrowserCallback adCallback;
    public final MraidBaseAdCallback owner;

    public MraidAdEventListener(MraidBaseAdCallback owner, MraidView adCallback) {
        this.owner = owner;
        this.adCallback = adCallback;
    }

    @Override
    public void onProceed() {
        adCallback.onOpenBrowserSuccess();
    }

    @Override
    public void onFail() {
        adCallback.onOpenBrowserFail();
    }

    @Override
    public void onTrackingReady(@Nullable ClickTrackListener clickTrackListener) {
        // The possibly null ClickTrackListener is passed on unchanged.
        owner.callback.onAdClicked(clickTrackListener);
    }
}
