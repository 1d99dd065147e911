// Stand-in for the Pangle SDK (not served): ads load and show at once, with the callbacks the app
// listens for, posted on the main thread as the SDK delivers them. Loads fail until PAGSdk is
// initialised, as with the SDK.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

/** The texts of a test native ad. */
public class PAGNativeAdData {
    public String getTitle() {
        return "Test ad";
    }

    public String getDescription() {
        return "A native ad of the Pangle stand-in.";
    }

    public PAGImageItem getIcon() {
        return new PAGImageItem();
    }

    public String getButtonText() {
        return "Install";
    }

    public View getMediaView() {
        // The Pangle SDK returns the ad's media view.
        return null;
    }
}
