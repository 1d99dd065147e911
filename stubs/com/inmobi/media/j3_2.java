// Stand-in for an SDK-internal class of InMobi (minified, not served): only the members the tree calls; no InMobi ad runs here.
package com.inmobi.media;

public class j3_2 {
    /** Its pre-draw step: drawing goes on. */
    public static boolean a(j3_2 owner) {
        return true;
    }
}
