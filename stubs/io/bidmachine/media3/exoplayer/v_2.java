// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.common.text.CueGroup;

import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.VideoSize;

/** The player. */
public class v_2 implements Player {
    /** Tells the listener of the player's change; the stand-in has none to tell. */
    public static void g(v_2 player, Player.Listener listener) {
    }
    /** Tells the listener of the playback state's change; the stand-in has none to tell. */
    public static void s(e0_2 playbackInfo, Player.Listener listener) {
    }
    /** Tells the listener of the new track selection parameters. */
    public static void k(TrackSelectionParameters parameters, Player.Listener listener) {
        listener.onTrackSelectionParametersChanged(parameters);
    }
    public static class c_2 {
        /** Tells the listener of the new cues. */
        public static void c(CueGroup cueGroup, Player.Listener listener) {
            listener.onCues(cueGroup);
        }
        /** Tells the listener of the new device info. */
        public static void d(DeviceInfo deviceInfo, Player.Listener listener) {
            listener.onDeviceInfoChanged(deviceInfo);
        }
        /** Tells the listener of the metadata. */
        public static void f(Metadata metadata, Player.Listener listener) {
            listener.onMetadata(metadata);
        }
        /** Tells the listener of the new video size. */
        public static void e(VideoSize videoSize, Player.Listener listener) {
            listener.onVideoSizeChanged(videoSize);
        }
    }
    /** Tells the listener of the events of one iteration. */
    public static void B(v_2 player, Player.Listener listener, FlagSet events) {
        listener.onEvents(player, events);
    }
    /** Tells the listener of the new audio attributes. */
    public static void m(AudioAttributes audioAttributes, Player.Listener listener) {
        listener.onAudioAttributesChanged(audioAttributes);
    }
}
