// Stand-in for an SDK-internal class of Appodeal (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no Appodeal code runs here.
package com.appodeal.ads.adapters.meta;

import java.util.ArrayList;
import java.util.List;

/** The Meta adapter's initializer: the listeners (a) waiting for Audience Network to start. */
public class d_2 {
    public final List<Object> a = new ArrayList<>();

    /** A listener told whether the start succeeded (b) or failed (a). */
    public static class a_2 {
        public void a() {
        }

        public void b() {
        }
    }
}
