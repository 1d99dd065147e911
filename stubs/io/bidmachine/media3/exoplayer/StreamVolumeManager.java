// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.exoplayer;

public class StreamVolumeManager {
    public static class b_2 {
        /** The stream volume changed: nothing follows it here. */
        public static void a(StreamVolumeManager manager) {
        }
    }
}
