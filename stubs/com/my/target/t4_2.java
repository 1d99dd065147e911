// Stand-in for an SDK-internal class of myTarget: only the members the tree calls.
package com.my.target;

import android.content.Context;
public class t4_2 {
    public void q() {
    }
    private Context context;
    /** Keeps the context the ad starts with. */
    public static void a(t4_2 ad, Context context) {
        ad.context = context;
    }
}
