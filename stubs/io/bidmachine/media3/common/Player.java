// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.common;

public interface Player {
    /** Receives the player's changes. */
    interface Listener {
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
