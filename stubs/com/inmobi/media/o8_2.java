// Stand-in for an SDK-internal class of InMobi (not served): only the members the tree calls (app.dispatch2.DispatchRunnable dispatches to it); no InMobi ad runs here.
package com.inmobi.media;

import java.lang.ref.WeakReference;

public class o8_2 {
    public static void a(WeakReference<?> adWrapper) {
    }
}
