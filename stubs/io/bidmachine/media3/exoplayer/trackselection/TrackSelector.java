// Stand-in for an SDK-internal class of the media3 fork BidMachine bundles (not served): only the members the tree calls (com.google.android.exoplayer2.source.chunk.c_2, an R8 merge bucket); no the media3 fork BidMachine bundles code runs here.
package io.bidmachine.media3.exoplayer.trackselection;

public class TrackSelector {
    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();

        void onRendererCapabilitiesChanged(io.bidmachine.media3.exoplayer.Renderer renderer);
    }
}
