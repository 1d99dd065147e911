// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import io.bidmachine.media3.common.Player;

public class PlayerView extends FrameLayout {
    public PlayerView(Context context) {
        super(context);
    }

    /**
     * This stub ignores the player, unlike media3's PlayerView, which attaches it to show its
     * video and controls.
     */
    public void setPlayer(Player player) {
    }

    public void setUseController(boolean useController) {
    }
}
