// Stand-in for an SDK-internal class of Appodeal (not served): only the members the tree calls (app.dispatch2.DispatchRunnable dispatches to it); no Appodeal ad runs here.
package com.appodeal.ads;

import android.os.Handler;

public class c4_2 {
    public static final Handler a = app.support.MainThread.mainHandler;
}
