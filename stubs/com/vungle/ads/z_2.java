// Stand-in for an SDK-internal class of Vungle (minified, not served): only the members the tree calls.
package com.vungle.ads;

public class z_2 {
    /** Its companion (a): b(ad, value) hands a value on to the ad. */
    public static final z_2$a a = new z_2$a();

}
