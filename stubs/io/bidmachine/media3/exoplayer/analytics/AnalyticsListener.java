// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.exoplayer.analytics;

/** Receives the player's analytics events. */
public interface AnalyticsListener {
    /** When an event happened. */
    final class EventTime {
    }
}
