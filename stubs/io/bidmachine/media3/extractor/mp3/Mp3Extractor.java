// Stand-in for an SDK-internal class of the media3 fork BidMachine bundles (not served): only the members the tree calls (com.google.android.exoplayer2.source.chunk.c_2, an R8 merge bucket); no the media3 fork BidMachine bundles code runs here.
package io.bidmachine.media3.extractor.mp3;

public class Mp3Extractor implements io.bidmachine.media3.extractor.Extractor {
    public static io.bidmachine.media3.extractor.Extractor[] a() {
        return new io.bidmachine.media3.extractor.Extractor[] {new Mp3Extractor()};
    }
}
