// Stand-in for an SDK-internal class of IronSource (not served): only the members the tree calls.
package com.ironsource;

public class y4 {
    /** Receives a message of the controller. */
    public interface d_2 {
        void a(d8_2 message);
    }
}
