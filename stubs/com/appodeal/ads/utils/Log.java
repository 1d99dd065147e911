// Stand-in for the Appodeal SDK (not served): after initialize it has every ad type cached at
// once and shows them at once, firing the callbacks the app listens for on the main thread.
package com.appodeal.ads.utils;

public final class Log {
    private Log() {
    }

    public static void log(Throwable throwable) {
        android.util.Log.w("Appodeal", throwable);
    }

    public static void log(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public enum LogLevel {
        none, debug, verbose
    }
}
