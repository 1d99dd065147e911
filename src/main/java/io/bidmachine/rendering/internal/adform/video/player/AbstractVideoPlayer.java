package io.bidmachine.rendering.internal.adform.video.player;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.rendering.internal.Logger;
import io.bidmachine.rendering.model.Error;
import io.bidmachine.rendering.utils.UiUtils;
import io.bidmachine.rendering.utils.Volume;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base for video players that wraps the abstract playback calls in try/catch and funnels state
 * into PlayerListener callbacks; once finished is set, every notification except ready and
 * finished itself is dropped.
 */
public abstract class AbstractVideoPlayer implements VideoPlayer {

    private volatile boolean muted = false;
    /**
     * Decides whether an error is reported as recoverable (after play was requested) or fatal
     * (before).
     */
    private volatile boolean playRequested = false;
    @Nullable
    private PlayerListener listener;

    @NonNull
    private final ProgressTracker progressTracker = new QuartileTracker(this);
    /**
     * Reposts itself every 16 ms on the UI thread while running, so position updates arrive at
     * roughly 60 per second.
     */
    @NonNull
    private final ProgressTicker ticker = new ProgressTicker(16);
    @NonNull
    private final AtomicBoolean readyNotified = new AtomicBoolean(false);
    @NonNull
    private final AtomicBoolean playing = new AtomicBoolean(false);
    @NonNull
    private final AtomicBoolean finished = new AtomicBoolean(false);

    @Nullable
    private Uri uri;

    /**
     * Position captured on pause and restored by onReady when a pending play is applied.
     */
    private long position;

    /**
     * Returns the duration of the current media (in milliseconds).
     */
    @Override
    public abstract long getDuration();

    @Override
    public abstract long getCurrentPosition();

    /**
     * Tries to set the video source based on the provided {@code source}.
     */
    public abstract void setSource(@NonNull Uri source);

    /**
     * Tries to seek the video position to the provided {@code positionInMs}.
     */
    public abstract void seekTo(long positionInMs);

    /**
     * Tries to set the volume to the provided {@code volume}.
     */
    public abstract void setVolume(@Volume float volume);

    /**
     * Returns actual video player instance
     */
    @NonNull
    @Override
    public abstract View getView();

    /**
     * Implementers should be able to provide an accurate actual state of the video player
     */
    public abstract boolean isActuallyPlaying();

    /**
     * Informs if the video player is live or not
     */
    public abstract boolean isLive();

    /**
     * Pauses video playback
     */
    public abstract void doPause();

    /**
     * Starts video playback
     */
    public abstract void doPlay();

    /**
     * Prepares the player for playback
     */
    public abstract void doPrepare();

    /**
     * Stops video playback
     */
    public abstract void doStop();

    // :: Base implementation

    /**
     * Sets the listener for video playback events.
     */
    @Override
    public void setListener(@Nullable PlayerListener listener) {
        this.listener = listener;
        // The quartile tracker holds its own listener reference, so it must be kept in sync here
        // and in release.
        progressTracker.setListener(listener);
    }

    /**
     * Sets the video source and remembers it for later re-preparation.
     */
    @Override
    public void setVideoUri(@NonNull Uri uri) {
        try {
            setSource(uri);
            // Stored only after setSource succeeds, so applyPlayState never re-applies a source
            // that threw.
            this.uri = uri;
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * Notifies corresponding listeners when an error has been received.
     */
    public void handleError(@NonNull Error error) {
        if (playRequested) {
            notifyError(error);
        } else {
            notifyFatalError(error);
        }
    }

    public void handleThrowable(@NonNull Throwable throwable) {
        handleError(Error.create(throwable));
    }

    @Override
    public void unmute() {
        setVolumeSafely(1f);
    }

    @Override
    public void mute() {
        setVolumeSafely(0f);
    }

    /**
     * If playback was requested and has not finished, pauses, seeks to the end
     * of the media and notifies the listener.
     */
    @Override
    public void restore() {
        // After a finished video nothing happens; otherwise playback is parked at the end and
        // listeners see a resume.
        if (playRequested && !finished.get()) {
            pause();
            seekSafely(getDuration());
            notifyResumed();
        }
    }

    /**
     * Plays the current media.
     */
    @Override
    public void play() {
        try {
            playRequested = true;
            playing.set(true);
            // For a finished video the position is first set to the end; with isLive false this
            // path stops, resets the source and prepares again rather than calling doPlay
            // directly.
            applyPlayState(isLiveSafely(), finished.get()
                    ? getDuration()
                    : null);
        } catch (Exception e) {
            reportError(e);
        }
    }

    /**
     * Pauses the current media.
     */
    @Override
    public void pause() {
        try {
            playing.set(false);
            doPause();
            // Read after doPause so the saved position reflects where playback actually stopped.
            position = getCurrentPosition();
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * Prepares video player to play the video.
     */
    @Override
    public void prepare() {
        try {
            doPrepare();
        } catch (Exception e) {
            reportFatalError(e);
        }
    }

    /**
     * Drops the listener references and stops the ticker loop.
     */
    @Override
    public void release() {
        // Does not touch the playback state flags, so a released player still reports finished
        // correctly.
        listener = null;
        progressTracker.setListener(null);
        ticker.stopLoop();
    }

    /**
     * Starts the {@link ProgressTicker}
     */
    public void startTicker() {
        // A finished video never restarts progress ticking.
        if (finished.get()) {
            return;
        }
        ticker.startLoop();
    }

    /**
     * Stops the {@link ProgressTicker}
     */
    public void stopTicker() {
        ticker.stopLoop();
    }

    /**
     * Should be called when the video player instance is ready to play the video.
     * This method notifies corresponding {@link PlayerListener}.
     *
     * @see PlayerListener#onReady(VideoPlayer)
     */
    public void onReady() {
        // Consumes the pending play request exactly once: the flag is cleared so a later ready
        // state does not replay, and playback resumes from the saved position.
        if (playing.compareAndSet(true, false)) {
            // Passes true as the live flag so doPlay runs instead of another stop/prepare cycle,
            // which would loop back into onReady.
            applyPlayState(true, position);
        }
        notifyReady();
    }

    @Nullable
    private PlayerListener getListener() {
        return listener;
    }

    private void applyPlayState(boolean isLive, @Nullable Long presetPosition) {
        try {
            if (null != presetPosition) {
                seekSafely(presetPosition);
            }
            if (isLive) {
                doPlay();
            } else {
                doStop();
                if (null != uri) {
                    setSource(uri);
                }
                doPrepare();
            }
        } catch (Exception e) {
            handleThrowable(e);
        }
    }

    public void seekSafely(long positionInMs) {
        try {
            seekTo(positionInMs);
        } catch (Exception e) {
            // Ignore
        }
    }

    public boolean isPlayingSafely() {
        try {
            return isActuallyPlaying();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isLiveSafely() {
        try {
            return isLive();
        } catch (Exception e) {
            return false;
        }
    }

    public void setVolumeSafely(@Volume float volume) {
        try {
            setVolume(volume);
        } catch (Exception e) {
            // Ignore
        }
    }

    public void reportError(@NonNull Throwable throwable) {
        notifyError(Error.create(throwable));
    }

    public void reportFatalError(@NonNull Throwable throwable) {
        notifyFatalError(Error.create(throwable));
    }

    public void updateMuted(@Volume float volume) {
        boolean mute;
        // Only transitions are reported: a zero volume mutes when unmuted, and a nonzero volume
        // while muted unmutes; any other update returns without notifying.
        if (volume == 0f && !muted) {
            mute = true;
        } else if (muted && volume != 0f) {
            mute = false;
        } else {
            return;
        }
        muted = mute;
        notifyMuteChanged(mute);
    }

    // :: Notify corresponding listener events.

    public void notifyPositionChanged(long currentPosition) {
        if (finished.get()) {
            return;
        }
        PlayerListener l = getListener();
        if (null != l) {
            l.onPositionChanged(this, currentPosition);
        }
    }

    public void notifyMuteChanged(boolean isMuted) {
        if (finished.get()) {
            return;
        }
        PlayerListener l = getListener();
        if (null != l) {
            l.onMuteChanged(this, isMuted);
        }
    }

    public void notifyVolumeChanged(@Volume float volume) {
        if (finished.get()) {
            return;
        }
        PlayerListener l = getListener();
        if (null != l) {
            l.onVolumeChanged(this, volume);
        }
    }

    public void notifyFinished() {
        // getAndSet makes onFinished fire once and marks finished before it, so later
        // notifications are suppressed.
        if (finished.getAndSet(true)) {
            return;
        }
        PlayerListener l = getListener();
        if (null != l) {
            l.onFinished(this);
        }
    }

    public void notifyBuffering() {
        if (finished.get()) {
            return;
        }
        PlayerListener l = getListener();
        if (null != l) {
            l.onBuffering(this);
        }
    }

    public void notifyReady() {
        // Unlike other notifications this ignores finished, relying on readyNotified alone.
        if (!readyNotified.compareAndSet(false, true)) {
            return;
        }
        PlayerListener l = getListener();
        if (null != l) {
            l.onReady(this);
        }
    }

    public void notifyResumed() {
        if (finished.get()) {
            return;
        }
        PlayerListener l = getListener();
        if (null != l) {
            l.onResumed(this);
        }
    }

    public void notifyPaused() {
        if (finished.get()) {
            return;
        }
        PlayerListener l = getListener();
        if (null != l) {
            l.onPaused(this);
        }
    }

    public void notifyError(@NonNull Error error) {
        if (finished.get()) {
            return;
        }
        PlayerListener l = getListener();
        if (null != l) {
            l.onError(this, error);
        }
    }

    public void notifyFatalError(@NonNull Error error) {
        if (finished.get()) {
            return;
        }
        PlayerListener l = getListener();
        if (null != l) {
            l.onFatalError(this, error);
        }
    }

    /**
     * A {@link Runnable} which tracks playback progress and reposts itself on the UI thread
     * with a set interval delay until it is stopped.
     */
    public final class ProgressTicker implements Runnable {

        @NonNull
        private final AtomicBoolean running = new AtomicBoolean(false);

        private final int intervalMs;

        public ProgressTicker(int intervalMs) {
            this.intervalMs = intervalMs;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void run() {
            try {
                // Checked on every tick so a run already posted before stopLoop exits without
                // reposting.
                if (!running.get()) {
                    return;
                }
                if (isPlayingSafely()) {
                    // Quartiles advance only while the player reports actual playback, but
                    // position is reported on every tick.
                    progressTracker.track();
                }
                notifyPositionChanged(getCurrentPosition());
                // Reposting is last, so an exception above ends the loop until startLoop is called
                // again.
                UiUtils.onUiThread(this, intervalMs);
            } catch (Exception exception) {
                Logger.error(exception);
            }
        }

        /**
         * Immediately starts the runnable loop.
         */
        private void startLoop() {
            // Cancelling first prevents two chains of the same runnable from running in parallel.
            stopLoop();
            running.set(true);
            UiUtils.onUiThread(this);
        }

        /**
         * Immediately stops the runnable loop.
         */
        private void stopLoop() {
            running.set(false);
            UiUtils.cancelOnUiThread(this);
        }

    }
}
