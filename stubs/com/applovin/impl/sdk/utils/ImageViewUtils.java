// Stand-in for an SDK-internal class of AppLovin (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no AppLovin code runs here.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    /** Shows [bitmap] in [view] (the SDK core is not needed here). */
    public static void h(com.applovin.impl.sdk.j_2 core, android.graphics.Bitmap bitmap, android.widget.ImageView view) {
        b(view, bitmap);
    }

    /** Shows [bitmap] in [view]. */
    public static void b(android.widget.ImageView view, android.graphics.Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
