// Stand-in for an SDK-internal class of InMobi (minified, not served): only the members the tree calls; no InMobi ad runs here.
package com.inmobi.media;

public class e4_2 {
    public static void a(e4_2 owner, md_2 payload, boolean flag) {
    }
}
