// Stand-in for an SDK-internal class of the Start.io SDK: only the members the tree calls.
package com.startapp.sdk.internal;

public class v7_2 {
    public void c() {
    }
}
