// Stand-in for an SDK-internal class of InMobi (minified, not served): only the members the tree calls; no InMobi ad runs here.
package com.inmobi.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

/** InMobi's native video view. */
public class m7_2 extends View {
    public m7_2(Context context) {
        super(context);
    }
    public static void a(m7_2 view, MediaPlayer player, int width, int height) {
        view.requestLayout();
    }
}
