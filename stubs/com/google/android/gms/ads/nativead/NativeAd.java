// Stand-in for Google Mobile Ads (play-services-ads is not served): ads load and show at once,
// with the callbacks the app listens for, posted on the main thread as the SDK delivers them.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

/** A test native ad: fixed texts and a plain icon. */
public class NativeAd {
    private final Bundle extras = new Bundle();

    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "A native ad of the Google Mobile Ads stand-in.";
    }

    public String getCallToAction() {
        return "Install";
    }

    public String getAdvertiser() {
        return "Test advertiser";
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public Image getIcon() {
        return new Image(new ColorDrawable(0xFF42A5F5));
    }

    public Bundle getExtras() {
        return extras;
    }

    /**
     * Does nothing here; the SDK releases the ad's resources.
     */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
