// Stand-in for an SDK-internal class of BidMachine's media3 player: only the members the tree calls.
// The player's controls are a plain view that hide() hides.
package io.bidmachine.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class LegacyPlayerControlView extends FrameLayout {
    public LegacyPlayerControlView(Context context) {
        super(context);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public static void a(LegacyPlayerControlView view) {
    }
}
