// Stand-in for an SDK-internal class of myTracker: only the members the tree calls.
package com.my.tracker.recsys;

public class OfferRequest {
    public static void c(OfferRequest request) {
    }
}
