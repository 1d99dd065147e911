// Stand-in for an SDK-internal class of Vungle: only the members the tree calls.
package com.vungle.ads.internal;

public class c_2 {
}
