// Stand-in for an SDK-internal class of the BidMachine rendering SDK (minified, not served): only the members the tree calls.
package io.bidmachine.rendering.internal.adform.html;

public class a_2 {
    public static void f(a_2 target) {
    }
}
