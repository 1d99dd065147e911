// Stand-in for the Pangle SDK (not served): ads load and show at once, with the callbacks the app
// listens for, posted on the main thread as the SDK delivers them. Loads fail until PAGSdk is
// initialised, as with the SDK.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.StandIn;

public final class PAGSdk {
    private static Context appContext;

    private PAGSdk() {
    }

    /** Initialises at once and reports success on the main thread. */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        // Always reports success and ignores config; the Pangle SDK can call fail instead.
        StandIn.post(() -> {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static boolean isInitSuccess() {
        return appContext != null;
    }

    /** The context the SDK was initialised with; null before. */
    public static Context getContext() {
        return appContext;
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
