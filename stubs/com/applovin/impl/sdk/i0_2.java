// Stand-in for an SDK-internal class of AppLovin (minified, not served): the check that the ad
// services' measurement API level is present, which throws where it is not (here, always).
package com.applovin.impl.sdk;

public final class i0_2 {
    public static void c() {
        throw new UnsupportedOperationException("ad services measurement extension not present");
    }
}
