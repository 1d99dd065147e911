// Stand-in for an SDK-internal class of AppLovin (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no AppLovin code runs here.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    /** Shows [bitmap] in [view]. */
    public static void b(android.widget.ImageView view, android.graphics.Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
