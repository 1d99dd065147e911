// Stand-in for an SDK-internal class of InMobi (minified, not served): only the members the tree calls; no InMobi ad runs here.
package com.inmobi.media;

import kotlin.jvm.internal.Ref;

/** InMobi's screenshot of its ad view. */
public class sa_2 {
    /** PixelCopy finished: the copy counts as done when it succeeded. */
    public static void a(Ref.BooleanRef finished, sa_2 owner, int copyResult) {
        finished.element = copyResult == 0;
    }
}
