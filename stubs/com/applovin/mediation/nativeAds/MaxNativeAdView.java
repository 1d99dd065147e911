// Stand-in for the AppLovin MAX SDK (applovin-sdk is not served): ads load and show at once,
// with the callbacks the app listens for, posted on the main thread as the SDK delivers them.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Inflates the binder layout; rendering an ad fills its texts. */
public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutId, this, true);
    }

    /**
     * Only texts are set; icon and media views stay empty, unlike MAX.
     */
    void fill(String title, String advertiser, String body, String callToAction) {
        setText(binder.titleTextViewId, title);
        setText(binder.advertiserTextViewId, advertiser);
        setText(binder.bodyTextViewId, body);
        setText(binder.callToActionButtonId, callToAction);
    }

    private void setText(int id, String text) {
        View view = id != 0 ? findViewById(id) : null;
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
