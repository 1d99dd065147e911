// Stand-in for an SDK-internal class of the Vungle SDK: only the members the tree calls.
package com.vungle.ads.internal;

public class c_2 {
}
