/*
 * Forwards a media player's video size change to the owning view. Kind 0 treats the view as a j9_2
 * and any other kind as an m7_2, passing the player, width and height.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.j9_2;
import com.inmobi.media.m7_2;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    /** Selects which view type receives the callback. */
    public final int kind;

    public final View view;

    /**
     * view must be the class its kind expects, or the cast in onVideoSizeChanged throws
     * ClassCastException.
     */
    public VideoSizeListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        switch (this.kind) {
            case 0:
                j9_2.c((j9_2) this.view, mediaPlayer, width, height);
                return;
            default:
                m7_2.a((m7_2) this.view, mediaPlayer, width, height);
                return;
        }
    }
}
