// Stand-in for a class of the BidMachine rendering SDK (not served): only the members the tree calls.
package io.bidmachine.rendering.internal.view;

import android.content.Context;
import android.view.View;

/** The video's progress bar. */
public class ProgressView extends View {
    public ProgressView(Context context) {
        super(context);
    }

    public void setProgress(long startTime, long duration, float volume) {
        invalidate();
    }
}
