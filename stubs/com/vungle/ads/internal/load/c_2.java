// Stand-in for an SDK-internal class of Vungle (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no Vungle code runs here.
package com.vungle.ads.internal.load;

public class c_2 {
    /** Its companion (c): b(loader, downloaded) hands a downloaded asset on. */
    public static final Companion c = new Companion();

    public static final class Companion {
        public void b(c_2 target, com.vungle.ads.internal.downloader.c_2 asset) {
        }
    }
}
