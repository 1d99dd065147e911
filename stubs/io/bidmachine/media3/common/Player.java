// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.common;

/**
 * Player interface whose Commands simply wraps a Bundle and returns it unchanged from toBundle,
 * unlike media3, which builds one from its command flags; PositionInfo here holds only positionMs.
 */
public interface Player {
    final class Commands implements io.bidmachine.media3.common.Bundleable {
        public final android.os.Bundle bundle;

        public Commands(android.os.Bundle bundle) {
            this.bundle = bundle;
        }

        public static Commands a(android.os.Bundle bundle) {
            return new Commands(bundle);
        }

        @Override
        public android.os.Bundle toBundle() {
            return bundle;
        }
    }

    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /** Where playback was. */
    final class PositionInfo {
        public long positionMs;
    }

    /** Receives the player's changes. */
    interface Listener {
        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        }

        default void onVolumeChanged(float volume) {
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        }

        default void onMetadata(Metadata metadata) {
        }

        default void onTracksChanged(Tracks tracks) {
        }

        default void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }

        default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        }

        default void onCues(io.bidmachine.media3.common.text.CueGroup cueGroup) {
        }

        default void onEvents(Player player, FlagSet events) {
        }
    }
}
