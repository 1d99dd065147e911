// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    /** Sends an event to a listener; the stand-in's listeners take no events. */
    public static void T(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }
}
