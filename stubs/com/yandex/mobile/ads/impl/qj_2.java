// Stand-in for an SDK-internal class of the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): only the members the tree calls.
package com.yandex.mobile.ads.impl;

public class qj_2 {
    /** Told how far a cache write got. */
    public interface a_2 {
        void a(long requestLength, long bytesCached, long newBytesCached);
    }
}
