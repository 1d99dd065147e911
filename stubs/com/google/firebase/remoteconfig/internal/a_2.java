// Stand-in for an SDK-internal class of Firebase Remote Config (firebase-config is not served):
// only the members the tree calls.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.TimeUnit;

/** Fetches the configs: k is the default least time between fetches, in seconds. */
public class a_2 {
    public static final long k = TimeUnit.HOURS.toSeconds(12);

    /** What a fetch gave. */
    public static class a_3 {
    }
}
