// Stand-in for an SDK-internal class of InMobi (not served): only the members the tree calls (app.dispatch2.DispatchRunnable dispatches to it); no InMobi ad runs here.
package com.inmobi.media;

import java.util.HashMap;

public class hd_2 {
    public static void b(HashMap<?, ?> map) {
    }
}
