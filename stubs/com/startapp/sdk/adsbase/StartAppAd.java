// Stand-in for the Start.io SDK (not served): ads load and show at once, with the callbacks the
// app listens for, posted on the main thread as the SDK delivers them.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.model.AdPreferences;

/** A full-screen ad: loads at once; shown, it is displayed then hidden. */
public class StartAppAd extends Ad {
    private static boolean splashDisabled;
    private static boolean autoInterstitialDisabled;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
        splashDisabled = true;
    }

    public static void disableAutoInterstitial() {
        autoInterstitialDisabled = true;
    }

    public boolean loadAd(AdPreferences preferences, AdEventListener listener) {
        StandIn.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onReceiveAd(this);
            }
        });
        return true;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            if (listener != null) {
                StandIn.post(() -> listener.adNotDisplayed(this));
            }
            return false;
        }
        ready = false;
        // Displayed then hidden at once with nothing on screen, unlike the SDK's full-screen ad.
        StandIn.post(() -> {
            if (listener != null) {
                listener.adDisplayed(this);
                listener.adHidden(this);
            }
        });
        return true;
    }
}
