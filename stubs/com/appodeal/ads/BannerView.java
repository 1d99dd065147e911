// Stand-in for the Appodeal SDK (not served): after initialize it has every ad type cached at
// once and shows them at once, firing the callbacks the app listens for on the main thread.
package com.appodeal.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The banner view: a plain "Test ad" box once a banner is shown. */
public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }

    void showTestAd() {
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Test ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(0xFFD1C4E9);
        addView(label, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
