// Stand-in for IronSource's logger utility (not served): only the members the tree calls.
package com.ironsource.sdk.utils;

public final class Logger {
    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
