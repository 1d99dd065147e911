// Stand-in for IronSource's logger (not served): only the members the tree calls.
package com.ironsource.mediationsdk.logger;

public class IronLog {
    public void verbose(String message) {
        android.util.Log.v("IronSource", message);
    }
}
