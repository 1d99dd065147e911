// Stand-in for the Start.io SDK (not served): ads load and show at once, with the callbacks the
// app listens for, posted on the main thread as the SDK delivers them.
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StandIn;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

/** Loads as many test native ads as the preferences ask for. */
public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        StandIn.post(() -> {
            nativeAds.clear();
            // Always succeeds here; the SDK can call onFailedToReceiveAd.
            for (int i = 0; i < preferences.getAdsNumber(); i++) {
                nativeAds.add(new NativeAdDetails());
            }
            ready = true;
            if (listener != null) {
                listener.onReceiveAd(this);
            }
        });
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
