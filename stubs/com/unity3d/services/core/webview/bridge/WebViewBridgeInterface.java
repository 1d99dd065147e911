// Stand-in for an SDK class of Unity Ads (not served): only the members the tree calls.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

public class WebViewBridgeInterface {
    /** A message of the ad's web view; the stand-in has no bridge to answer it. */
    public void onHandleCallback(WebView view, y1.d_2 message, Uri sourceOrigin, boolean isMainFrame, y1.a_2 replyProxy) {
    }
}
