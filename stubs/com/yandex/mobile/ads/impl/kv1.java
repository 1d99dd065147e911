// Stand-in for an SDK-internal class of Yandex Mobile Ads (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no Yandex Mobile Ads code runs here.
package com.yandex.mobile.ads.impl;

public class kv1 {
}
