// Stand-in for an SDK-internal class of Yandex Mobile Ads (not served): only the members the tree calls (transport.store.NativeAdLoadedHandler); no Yandex code runs here.
package com.yandex.mobile.ads.impl;

public class po0 {
}
