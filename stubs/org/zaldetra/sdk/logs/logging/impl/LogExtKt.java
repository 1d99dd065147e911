// Stand-in for the mediation SDK's logging under org.zaldetra (not served): only the members the tree calls.
package org.zaldetra.sdk.logs.logging.impl;

import android.util.Log;

public final class LogExtKt {
    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }
}
