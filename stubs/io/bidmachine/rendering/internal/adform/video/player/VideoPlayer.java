// Stand-in for a class of the BidMachine rendering SDK (not served): only the members the tree calls.
package io.bidmachine.rendering.internal.adform.video.player;

import android.net.Uri;
import android.view.View;
import io.bidmachine.rendering.internal.VideoAdListener;
import io.bidmachine.rendering.internal.VideoControl;

public interface VideoPlayer extends VideoAdListener, VideoControl {
    long getDuration();

    long getCurrentPosition();

    View getView();

    void setListener(PlayerListener listener);

    void setVideoUri(Uri uri);

    /** The video to play: set as the player's URI. */
    default void setDataSource(Uri uri) {
        setVideoUri(uri);
    }

    void mute();

    void unmute();

    void restore();

    void play();

    void pause();

    void prepare();

    void release();
}
