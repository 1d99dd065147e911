// Stand-in for an SDK-internal class of Vungle (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no Vungle code runs here.
package com.vungle.ads.internal.downloader;

public class c_2 {
}
