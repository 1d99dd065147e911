// Stand-in for InMobi's unified id service (not served): only the members the tree calls.
package com.inmobi.unifiedId;

public final class InMobiUnifiedIdService {
    public static void a() {
    }
}
