// Stand-in for an SDK-internal class of Vungle (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no Vungle code runs here.
package com.vungle.ads.internal.downloader;

public class b_2 {
    public static void a(b_2 target, c_2 request, a_2 listener) {
    }
}
