// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.exoplayer;

import android.content.Context;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.Player;
import java.util.ArrayList;
import java.util.List;

/** A player with no decoders on this host: it keeps its position and tells its listeners of its state. */
public class ExoPlayer implements Player {
    private final List<Player.Listener> listeners = new ArrayList<>();
    private long position;
    private boolean playing;

    public static final class Builder {
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void setMediaItem(MediaItem mediaItem) {
    }

    /**
     * Reports STATE_READY at once; Media3 reports buffering first.
     */
    public void prepare() {
        for (Player.Listener l : new ArrayList<>(listeners)) l.onPlaybackStateChanged(STATE_READY);
    }

    public void play() {
        setPlaying(true);
    }

    public void pause() {
        setPlaying(false);
    }

    public void stop() {
        setPlaying(false);
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        for (Player.Listener l : new ArrayList<>(listeners)) l.onIsPlayingChanged(playing);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long positionMs) {
        position = positionMs;
    }

    public void setVolume(float volume) {
    }

    /**
     * Always 0; Media3 gives C.TIME_UNSET when unknown.
     */
    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return position;
    }

    public void release() {
        listeners.clear();
    }
}
