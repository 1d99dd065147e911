// Stand-in for the Start.io SDK (not served): ads load and show at once, with the callbacks the
// app listens for, posted on the main thread as the SDK delivers them.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

/** The texts of a test native ad, with small plain images. */
public class NativeAdDetails {
    private final Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);

    NativeAdDetails() {
        image.eraseColor(0xFFFF8A65);
    }

    public String getTitle() {
        return "Test ad";
    }

    public String getDescription() {
        return "A native ad of the Start.io stand-in.";
    }

    public String getCallToAction() {
        return "Install";
    }

    public Bitmap getImageBitmap() {
        return image;
    }

    public Bitmap getSecondaryImageBitmap() {
        return image;
    }

    /**
     * Records no clicks here, unlike the SDK.
     */
    public void registerViewForInteraction(View view) {
    }
}
