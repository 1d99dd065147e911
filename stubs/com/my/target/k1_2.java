// Stand-in for an SDK-internal class of myTarget (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no myTarget code runs here.
package com.my.target;

public class k1_2 {
    public static void b(k1_2 target, java.util.Map<?, ?> params) {
    }
}
