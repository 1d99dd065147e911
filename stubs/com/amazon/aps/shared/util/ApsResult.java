// Stand-in for an SDK-internal class of Amazon Publisher Services (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no Amazon Publisher Services code runs here.
package com.amazon.aps.shared.util;

public class ApsResult<T> {
    public T value;
}
