// Stand-in for an SDK-internal class of InMobi (minified, not served): only the members the tree calls; no InMobi ad runs here.
package com.inmobi.media;

import com.google.android.gms.common.ConnectionResult;

public final class t6_2 {
    /** A failed connection to Play services: nothing waits for it here. */
    public static void a(ConnectionResult result) {
    }
}
