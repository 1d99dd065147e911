// Stand-in for an SDK-internal class of AppLovin (minified, not served): its logger.
package com.applovin.impl.sdk;

public class n_2 {
    public void a(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
