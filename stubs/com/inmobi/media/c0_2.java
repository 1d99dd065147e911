// Stand-in for an SDK-internal class of InMobi (not served): only the members the tree calls (app.dispatch2.DispatchRunnable dispatches to it); no InMobi ad runs here.
package com.inmobi.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class c0_2 {
    /** Runs [block] (InMobi's safe-run helper). */
    public static void c(Function0<Unit> block) {
        block.invoke();
    }
}
