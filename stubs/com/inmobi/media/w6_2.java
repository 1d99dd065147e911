// Stand-in for an SDK-internal class of InMobi (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no InMobi code runs here.
package com.inmobi.media;

public class w6_2 {
}
