// Stand-in for an SDK-internal class of InMobi (minified, not served): only the members the tree calls; no InMobi ad runs here.
package com.inmobi.media;

/** InMobi's log bridge: each message goes to Android's log. */
public class e5_2 {
    public void b(String tag, String message) {
        android.util.Log.i(tag, message);
    }
    public void c(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
