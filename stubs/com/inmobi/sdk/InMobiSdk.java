// Stand-in for InMobi's SDK entry (not served): only the members the tree calls.
package com.inmobi.sdk;

public final class InMobiSdk {
    public static void b() {
    }
}
