// Stand-in for the Start.io SDK (not served): ads load and show at once, with the callbacks the
// app listens for, posted on the main thread as the SDK delivers them.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner that shows a plain "Test ad" box at once. */
public class Banner extends FrameLayout {
    public Banner(Activity activity) {
        super(activity);
        // A fixed label here, unlike the SDK's served banner.
        TextView label = new TextView(activity);
        label.setText("Test ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(0xFFFFCCBC);
        int height = Math.round(50 * activity.getResources().getDisplayMetrics().density);
        addView(label, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}
