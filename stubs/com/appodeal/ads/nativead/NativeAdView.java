// Stand-in for the Appodeal SDK (not served): after initialize it has every ad type cached at
// once and shows them at once, firing the callbacks the app listens for on the main thread.
package com.appodeal.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;

/** Holds a registered native ad; registering shows it. */
public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerView(NativeAd ad) {
        registerView(ad, "default");
    }

    public void registerView(NativeAd ad, String placement) {
        nativeAd = ad;
        Appodeal.onNativeShown(ad);
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
