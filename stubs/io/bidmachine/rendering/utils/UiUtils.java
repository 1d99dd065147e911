// Stand-in for an SDK-internal class of the BidMachine rendering SDK: only the members the tree calls.
package io.bidmachine.rendering.utils;

import android.view.View;

public final class UiUtils {
    private static final android.os.Handler MAIN = app.support.MainThread.mainHandler;

    public static void onUiThread(Runnable task) {
        MAIN.post(task);
    }

    public static void onUiThread(Runnable task, long delayMs) {
        MAIN.postDelayed(task, delayMs);
    }

    public static void cancelOnUiThread(Runnable task) {
        MAIN.removeCallbacks(task);
    }

    public static void c(View view) {
    }
}
