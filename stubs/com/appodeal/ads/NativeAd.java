// Stand-in for the Appodeal SDK (not served): after initialize it has every ad type cached at
// once and shows them at once, firing the callbacks the app listens for on the main thread.
package com.appodeal.ads;

import android.content.Context;

public interface NativeAd {
    String getTitle();

    String getDescription();

    String getCallToAction();

    boolean canShow(Context context, String placement);
}
