// Stand-in for an SDK-internal class of the AppLovin SDK (not served): only the members the tree calls.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.tl_2;

public class AppLovinNativeAdImpl {
    /** Applies the function to the loaded ad. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object c(n.a_2 function, tl_2 ad) {
        return function.apply_2(ad);
    }
}
