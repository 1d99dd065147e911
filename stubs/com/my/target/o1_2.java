// Stand-in for an SDK-internal class of myTarget (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no myTarget code runs here.
package com.my.target;

public class o1_2 {
    public static void b(o1_2 target, com.my.target.common.MyTargetConfig config, android.content.Context context) {
    }
}
