// Stand-in for an SDK-internal class of myTarget (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no myTarget code runs here.
package com.my.target;

public class ca_2 {
    public static void b(ca_2 target, String value, android.content.Context context) {
    }
}
