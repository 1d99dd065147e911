// Stand-in for an SDK-internal class of myTarget (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no myTarget code runs here.
package com.my.target;

public class ja_2 {
    public static void b(ja_2 target, android.content.Context context) {
    }
}
