// Stand-in for an SDK-internal class of the media3 fork BidMachine bundles (not served): only the members the tree calls (com.google.android.exoplayer2.source.chunk.c_2, an R8 merge bucket); no the media3 fork BidMachine bundles code runs here.
package io.bidmachine.media3.extractor;

public class DefaultExtractorsFactory {
    public static class ExtensionLoader {
        public interface ConstructorSupplier {
            Object getConstructor();
        }
    }

    /** No extension extractor is on the class path. */
    public static Object b() {
        return null;
    }
}
