// Stand-in for an SDK-internal class of the media3 fork BidMachine bundles (not served): only the members the tree calls (com.google.android.exoplayer2.source.chunk.c_2, an R8 merge bucket); no the media3 fork BidMachine bundles code runs here.
package io.bidmachine.media3.common;

public class TrackSelectionOverride implements Bundleable {
    public final android.os.Bundle bundle;

    public TrackSelectionOverride(android.os.Bundle bundle) {
        this.bundle = bundle;
    }

    public static TrackSelectionOverride a(android.os.Bundle bundle) {
        return new TrackSelectionOverride(bundle);
    }

    @Override
    public android.os.Bundle toBundle() {
        return bundle;
    }
}
