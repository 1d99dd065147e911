// Stand-in for an SDK-internal class of Unity Ads (not served): only the members the tree calls (com.google.android.exoplayer2.source.chunk.c_2, an R8 merge bucket); no Unity Ads code runs here.
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
