// Stand-in for an SDK-internal class of ExoPlayer 2 (not served): only the members the tree calls (com.google.android.exoplayer2.source.chunk.c_2, an R8 merge bucket); no ExoPlayer 2 code runs here.
package com.google.android.exoplayer2.text;

public class CueGroup implements com.google.android.exoplayer2.Bundleable {
    public final android.os.Bundle bundle;

    public CueGroup(android.os.Bundle bundle) {
        this.bundle = bundle;
    }

    public static CueGroup a(android.os.Bundle bundle) {
        return new CueGroup(bundle);
    }
}
