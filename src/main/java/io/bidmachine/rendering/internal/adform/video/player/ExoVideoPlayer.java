/*
 * Adapts a media3 ExoPlayer to the abstract player: the base class drives playback through the
 * setSource, seekTo and do* hooks, while this class registers itself as the ExoPlayer's listener
 * and turns its callbacks into the base notify methods. Because isLive is always false, a base
 * play() stops, resets the source and re-prepares; the ready callback then runs onReady, which
 * seeks to the saved position and calls doPlay. Playing-state changes start or stop the progress
 * ticker, and the ended state marks the player finished.
 */
package io.bidmachine.rendering.internal.adform.video.player;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.exoplayer.ExoPlayer;
import io.bidmachine.media3.ui.PlayerView;
import io.bidmachine.rendering.utils.Volume;

public class ExoVideoPlayer extends AbstractVideoPlayer implements Player.Listener {

    @NonNull
    final ExoPlayer exoPlayer;
    @NonNull
    final PlayerView playerView;

    public ExoVideoPlayer(@NonNull Context context) {
        exoPlayer = new ExoPlayer.Builder(context).build();
        exoPlayer.addListener(this);
        playerView = new PlayerView(context);
        playerView.setPlayer(exoPlayer);
        // Hides the built-in controls, so playback changes only through this class's methods.
        playerView.setUseController(false);
    }

    @Override
    public void release() {
        // The base release runs first, dropping listeners and stopping the ticker, so any
        // callbacks raised while ExoPlayer shuts down reach no listener.
        super.release();
        exoPlayer.release();
        playerView.setPlayer(null);
    }

    @Override
    public void setSource(@NonNull Uri source) {
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(source)
                .build();
        exoPlayer.setMediaItem(mediaItem);
    }

    @Override
    public void seekTo(long positionInMs) {
        exoPlayer.seekTo(positionInMs);
    }

    @Override
    public void setVolume(@Volume float volume) {
        exoPlayer.setVolume(volume);
    }

    @Override
    public long getDuration() {
        return exoPlayer.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return exoPlayer.getCurrentPosition();
    }

    @NonNull
    @Override
    public View getView() {
        return playerView;
    }

    @Override
    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
        notifyPositionChanged(newPosition.positionMs);
    }

    @Override
    public void onVolumeChanged(@Volume float volume) {
        // The mute transition is reported before the volume: a volume of 0 while unmuted gives
        // onMuteChanged(true) and then onVolumeChanged(0).
        updateMuted(volume);
        notifyVolumeChanged(volume);
    }

    @Override
    public boolean isActuallyPlaying() {
        return exoPlayer.isPlaying();
    }

    @Override
    public boolean isLive() {
        // Always false, so play() never calls doPlay directly; doPlay runs only from onReady once
        // the player is ready.
        return false;
    }

    @Override
    public void doPause() {
        exoPlayer.pause();
    }

    @Override
    public void doPlay() {
        exoPlayer.play();
    }

    @Override
    public void doPrepare() {
        exoPlayer.prepare();
    }

    @Override
    public void doStop() {
        exoPlayer.stop();
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        // The base routes this to onError once play was requested, otherwise to onFatalError.
        super.handleThrowable(error);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        boolean isReady = playbackState == Player.STATE_READY;
        if (isReady) {
            super.onReady();
            // A ready state returns here, so only a non-ready state is checked for ended.
            return;
        }
        boolean isEnded = playbackState == Player.STATE_ENDED;
        if (isEnded) {
            // notifyFinished sets the finished flag only once; later events are then dropped.
            notifyFinished();
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            // Becoming playing reports buffering and starts the ticker, which refuses to start
            // after finish.
            notifyBuffering();
            startTicker();
        } else {
            notifyPaused();
            stopTicker();
        }
    }
}
