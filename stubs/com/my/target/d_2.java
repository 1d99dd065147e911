// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target;

public class d_2 {
    /** Called with the context when the ad is about to start. */
    public interface a_2 {
        void a(android.content.Context context);
    }
}
