// Stand-in for a class of the BidMachine rendering SDK (not served): only the members the tree calls.
package io.bidmachine.rendering.internal.adform.video.player;

import io.bidmachine.rendering.model.Error;

/** A video player's events; each is ignored unless overridden. */
public interface PlayerListener {
    default void onReady(VideoPlayer player) {}
    default void onPlay(VideoPlayer player) {}
    default void onPause(VideoPlayer player) {}
    default void onPaused(VideoPlayer player) {}
    default void onResume(VideoPlayer player) {}
    default void onResumed(VideoPlayer player) {}
    default void onStop(VideoPlayer player) {}
    default void onEnded(VideoPlayer player) {}
    default void onFinished(VideoPlayer player) {}
    default void onReplay(VideoPlayer player) {}
    default void onRewind(VideoPlayer player) {}
    default void onBuffering(VideoPlayer player) {}
    default void onStart(VideoPlayer player) {}
    default void onFirstStart(VideoPlayer player) {}
    default void onFirstQuartile(VideoPlayer player) {}
    default void onMidpoint(VideoPlayer player) {}
    default void onThirdQuartile(VideoPlayer player) {}
    default void onMuteChanged(VideoPlayer player, boolean mute) {}
    default void onVolumeChanged(VideoPlayer player, float volume) {}
    default void onProgress(VideoPlayer player, long position) {}
    default void onPositionChanged(VideoPlayer player, long position) {}
    default void onLoadError(VideoPlayer player, Error error) {}
    default void onError(VideoPlayer player, Error error) {}
    default void onFatalError(VideoPlayer player, Error error) {}
}
