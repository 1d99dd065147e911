/*
 * Plays a video ad element through a VideoPlayer created on demand and held in the player field,
 * which the private methods and getView read. load rejects an empty source; otherwise it asks the
 * resource repository for the video, and UriCallback passes the resulting Uri to the player, which
 * is then prepared. The form counts as loaded only when the player reports onReady through
 * VideoPlayerListener, which also turns playback callbacks into EventDispatcher events. Control
 * requests are handed to UiUtils.onUiThread as Runnables that call back through the static
 * dispatch helpers.
 */
package io.bidmachine.rendering.internal.adform.video;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.tracker.obfuscated.d1_2;
import com.my.tracker.obfuscated.h2_2;

import io.bidmachine.rendering.internal.VideoAdListener;
import io.bidmachine.rendering.internal.VideoControl;
import io.bidmachine.rendering.internal.adform.AdForm;
import io.bidmachine.rendering.internal.adform.AdFormController;
import io.bidmachine.rendering.internal.adform.video.player.ExoVideoPlayer;
import io.bidmachine.rendering.internal.adform.video.player.PlayerListener;
import io.bidmachine.rendering.internal.adform.video.player.VideoPlayer;
import io.bidmachine.rendering.internal.event.EventDispatcher;
import io.bidmachine.rendering.internal.repository.LoadCallback;
import io.bidmachine.rendering.internal.repository.ResourceRepository;
import io.bidmachine.rendering.model.AdElementParams;
import io.bidmachine.rendering.model.Error;
import io.bidmachine.rendering.utils.UiUtils;
import io.bidmachine.rendering.utils.Volume;

import java.util.concurrent.atomic.AtomicBoolean;

public class VideoAdForm extends AdForm implements io.bidmachine.rendering.internal.VideoAdListener {

    /**
     * Null until createPlayer runs and again after releasePlayer. Methods that use it check for
     * null first and do nothing while it is absent.
     */
    @Nullable
    VideoPlayer player;

    public VideoAdForm(@NonNull Context context,
                       @NonNull ResourceRepository resourceRepository,
                       @NonNull AdElementParams params,
                       @NonNull AdFormController adFormController,
                       @NonNull EventDispatcher eventDispatcher) {
        super(context, resourceRepository, params, adFormController, eventDispatcher);
    }

    @Override
    public void requestRelease() {
        super.requestRelease();
        UiUtils.onUiThread(new d1_2(this, 18));
    }

    @Override
    public void requestCreatePlayer() {
        // Type 0 of VideoAdTask runs notifyEvent, which passes requestCreatePlayer on to the
        // current player, if there is one.
        UiUtils.onUiThread(new VideoAdTask(this, 0));
    }

    @Override
    public void requestPause() {
        // Type 1 of VideoAdAction runs notifyStart, which passes requestPause on to the current
        // player, if there is one.
        UiUtils.onUiThread(new VideoAdAction(this, 1));
    }

    @Nullable
    @Override
    public View getView() {
        VideoPlayer videoPlayer = player;
        return videoPlayer != null ? videoPlayer.getView() : null;
    }

    @Override
    public void requestPrepared() {
        // Type 1 of VideoAdTask runs notifyPrepared, which passes requestPrepared on to the
        // current player.
        UiUtils.onUiThread(new VideoAdTask(this, 1));
    }

    private void releasePlayer() {
        VideoPlayer videoPlayer = player;
        if (videoPlayer != null) {
            // The player is released before the field is cleared; after that, later requests and
            // getView find no player.
            videoPlayer.release();
            player = null;
        }
    }

    private void createPlayer() {
        // Each call builds a new ExoVideoPlayer with its own VideoPlayerListener, so the once-only
        // first-start flag belongs to each player, not to the form.
        this.player = new ExoVideoPlayer(getContext());
        this.player.setListener(new VideoPlayerListener());
    }

    private void notifyPrepared() {
        io.bidmachine.rendering.internal.VideoAdListener videoAdListener = player;
        if (videoAdListener != null) {
            videoAdListener.requestPrepared();
        }
    }

    private void startPlayer() {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.play();
        }
    }

    private void pausePlayer() {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    private void notifyStart() {
        io.bidmachine.rendering.internal.VideoAdListener videoAdListener = player;
        if (videoAdListener != null) {
            videoAdListener.requestPause();
        }
    }

    private void notifyEvent() {
        VideoControl videoControl = player;
        if (videoControl != null) {
            videoControl.requestCreatePlayer();
        }
    }

    @Override
    public void load() {
        String source = getParams().getSource();
        // TextUtils.isEmpty covers both null and empty, so either case fails the load at once
        // without touching the repository.
        if (TextUtils.isEmpty(source)) {
            getAdFormController().onAdFormLoadFailed(this, new Error("Source is null or empty"));
            return;
        }
        UiUtils.onUiThread(new com.unity3d.services.ads.gmascar.managers.a_2(this, 14));
        // The repository answers through UriCallback: success feeds the player, and failure
        // reports a load failure.
        getResourceRepository().loadVideo(getContext(), source, new UriCallback());
    }

    @Override
    public void startTracking() {
        // Starting tracking also starts playback: VideoAdAction type 0 runs startPlayer on the
        // current player.
        UiUtils.onUiThread(new VideoAdAction(this, 0));
    }

    @Override
    public void stopTracking() {
        UiUtils.onUiThread(new h2_2(this, 18));
    }

    /**
     * The constructor is private, so only load creates this callback, and it works on the outer
     * form's player field.
     */
    public final class UriCallback implements LoadCallback<Uri> {

        private UriCallback() {
        }

        public static void dispatchSource(UriCallback callback, Uri source) {
            callback.setSource(source);
        }

        @Override
        public void onSuccess(@NonNull final Uri source) {
            UiUtils.onUiThread(new com.ironsource.environment.thread.a_2(24, this, source));
        }

        @Override
        public void onError(@NonNull Error error) {
            // Fetch errors reach the controller as load failures, the same path that a player load
            // error takes.
            getAdFormControllerForUri(VideoAdForm.this).onAdFormLoadFailed(VideoAdForm.this, error);
        }

        private void setSource(Uri source) {
            // A source that arrives while no player exists is dropped; otherwise the data source
            // is set before prepare is called.
            if (player != null) {
                player.setDataSource(source);
                player.prepare();
            }
        }
    }

    public final class VideoPlayerListener implements PlayerListener {

        /**
         * Lets onFirstStart reach the dispatcher only once per listener. compareAndSet does the
         * check and the set as one atomic step.
         */
        @NonNull
        private final AtomicBoolean firstStarted = new AtomicBoolean(false);

        /**
         * Volume changes are not forwarded here; mute changes go through onMuteChanged instead.
         */
        @Override
        public void onVolumeChanged(@NonNull VideoPlayer player, @Volume float volume) {
        }

        @Override
        public void onPlay(@NonNull VideoPlayer player) {
            getEventDispatcher().onPlay();
        }

        @Override
        public void onPause(@NonNull VideoPlayer player) {
            getEventDispatcher().onPause();
        }

        @Override
        public void onResume(@NonNull VideoPlayer player) {
            getEventDispatcher().onResume();
        }

        @Override
        public void onStop(@NonNull VideoPlayer player) {
            getEventDispatcher().onStop();
        }

        @Override
        public void onEnded(@NonNull VideoPlayer player) {
        }

        @Override
        public void onReplay(@NonNull VideoPlayer player) {
            getEventDispatcher().onReplay();
        }

        @Override
        public void onRewind(@NonNull VideoPlayer player) {
            getEventDispatcher().onRewind();
        }

        @Override
        public void onFirstStart(@NonNull VideoPlayer player) {
            // Forwarded to the dispatcher only once.
            if (!firstStarted.compareAndSet(false, true)) {
                return;
            }
            getEventDispatcher().onFirstStart();
        }

        @Override
        public void onMuteChanged(@NonNull VideoPlayer player, boolean mute) {
            EventDispatcher eventDispatcher = getEventDispatcher();
            if (mute) {
                eventDispatcher.onMute();
            } else {
                eventDispatcher.onUnmute();
            }
        }

        @Override
        public void onLoadError(@NonNull VideoPlayer player, @NonNull Error error) {
            // Player load errors fail the load, just as repository errors do in UriCallback.
            getAdFormControllerForError(VideoAdForm.this).onAdFormLoadFailed(VideoAdForm.this, error);
        }

        @Override
        public void onFatalError(@NonNull VideoPlayer player, @NonNull Error error) {
            // A fatal error counts as a show failure. The call to onFirstStart that follows sends
            // onFirstStart to the dispatcher only if none has been sent yet.
            getAdFormControllerForPlayer(VideoAdForm.this).onAdFormShowFailed(VideoAdForm.this, error);
            onFirstStart(player);
        }

        @Override
        public void onProgress(@NonNull VideoPlayer player, long position) {
            // The duration is read from the player on every progress callback and sent together
            // with the position.
            getEventDispatcher().onProgress(player.getDuration(), position);
        }

        @Override
        public void onReady(@NonNull VideoPlayer player) {
            // This is the only point where the form reports itself loaded, and it comes after the
            // onReady event; load itself never calls onAdFormLoaded.
            getEventDispatcher().onReady();
            getAdFormController().onAdFormLoaded(VideoAdForm.this);
        }
    }

    /**
     * These static helpers let the package's Runnables, such as VideoAdTask and VideoAdAction,
     * reach this form's private methods.
     */
    public static void dispatchCreatePlayer(VideoAdForm videoAdForm) {
        videoAdForm.createPlayer();
    }

    public static void dispatchPause(VideoAdForm videoAdForm) {
        videoAdForm.pausePlayer();
    }

    public static void dispatchPlay(VideoAdForm videoAdForm) {
        videoAdForm.startPlayer();
    }

    public static void dispatchPrepared(VideoAdForm videoAdForm) {
        videoAdForm.notifyPrepared();
    }

    public static void dispatchRelease(VideoAdForm videoAdForm) {
        videoAdForm.releasePlayer();
    }

    public static void dispatchStart(VideoAdForm videoAdForm) {
        videoAdForm.notifyStart();
    }

    public static void dispatchVideoEvent(VideoAdForm videoAdForm) {
        videoAdForm.notifyEvent();
    }

    /**
     * All three getAdFormControllerFor helpers return the same getAdFormController() result; they
     * differ only in which callback uses them.
     */
    public static AdFormController getAdFormControllerForError(VideoAdForm videoAdForm) {
        return videoAdForm.getAdFormController();
    }

    public static AdFormController getAdFormControllerForPlayer(VideoAdForm videoAdForm) {
        return videoAdForm.getAdFormController();
    }

    public static AdFormController getAdFormControllerForUri(VideoAdForm videoAdForm) {
        return videoAdForm.getAdFormController();
    }
}
