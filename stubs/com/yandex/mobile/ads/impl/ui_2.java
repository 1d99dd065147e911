// Stand-in for an SDK-internal class of Yandex Mobile Ads (not served): only the members the tree calls (com.google.android.exoplayer2.source.chunk.c_2, an R8 merge bucket); no Yandex Mobile Ads code runs here.
package com.yandex.mobile.ads.impl;

public class ui_2 {
    public interface a_2 {
        void a(Object target, b60 data);
    }
}
