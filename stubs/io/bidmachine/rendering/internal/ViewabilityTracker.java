// Stand-in for a class of the BidMachine rendering SDK (not served): only the members the tree calls.
package io.bidmachine.rendering.internal;

import io.bidmachine.rendering.internal.adform.AdForm;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The ad forms whose views are watched for viewability. */
public final class ViewabilityTracker {
    public static final Set<AdForm> TRACKED = new CopyOnWriteArraySet<>();

    public static void startTracking(AdForm form) {
        TRACKED.add(form);
    }

    public static void stopTracking(AdForm form) {
        TRACKED.remove(form);
    }
}
