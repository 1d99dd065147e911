// Stand-in for a class of the BidMachine rendering SDK (not served): only the members the tree calls.
package io.bidmachine.rendering.internal;

import io.bidmachine.rendering.internal.adform.AdForm;

/** Takes the ad forms whose views the SDK watches for viewability; nothing is watched here. */
public final class ViewabilityTracker {
    public static void startTracking(AdForm form) {
    }

    public static void stopTracking(AdForm form) {
    }
}
