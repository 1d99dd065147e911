// Stand-in for an SDK-internal class of Appodeal (not served): only the members the tree calls (app.dispatch2.DispatchRunnable dispatches to it); no Appodeal ad runs here.
package com.appodeal.ads;

/** An ad object that can be destroyed explicitly. */
public class u1_2 {
    /** An ad object's load callback. */
    public static class a_2 {
    }

    public void j() {
    }
}
