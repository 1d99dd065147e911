// Stand-in for an SDK-internal class of myTarget (not served): only the members the tree calls (app.dispatch2.DispatchRunnable dispatches to it); no myTarget ad runs here.
package com.my.target;

import android.content.Context;

public class d9_2 {
    public static void a(Context context) {
    }
}
