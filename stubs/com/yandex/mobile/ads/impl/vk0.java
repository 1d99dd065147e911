// Stand-in for an SDK-internal class of Yandex Mobile Ads (not served): only the members the tree calls (transport.store.NativeAdLoadedHandler); no Yandex code runs here.
package com.yandex.mobile.ads.impl;

public class vk0 {
    /** An event sent to a listener (Yandex's copy of ExoPlayer's ListenerSet.Event). */
    public interface b_2 {
        void onInitializationCompleted();
    }

    public interface a_2 {
        void invoke(Object listener);
    }
}
