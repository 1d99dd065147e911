// Stand-in for an SDK-internal class of the AppLovin SDK (not served): only the members the tree calls.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl_2;

public class b_2 {
    /** Applies the function to the loaded ad. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object z(b_2 ad, tl_2 loaded) {
        return null;
    }

    public static Object M(n.a_2 function, tl_2 ad) {
        return function.apply_2(ad);
    }
}
