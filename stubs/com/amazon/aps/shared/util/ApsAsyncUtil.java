// Stand-in for an SDK-internal class of Amazon Publisher Services (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no Amazon Publisher Services code runs here.
package com.amazon.aps.shared.util;

public class ApsAsyncUtil {
    public interface ApsReturnRunnable {
    }

    public interface ApsExecutionListener {
    }

    public static void a(ApsExecutionListener listener, ApsResult<?> result, Object extra) {
    }

    public static void b(ApsReturnRunnable runnable, ApsExecutionListener listener) {
    }
}
