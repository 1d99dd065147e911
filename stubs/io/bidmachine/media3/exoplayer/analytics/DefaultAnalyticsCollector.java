// Stand-in for an SDK-internal class of BidMachine (its repackaged Media3): only the members the tree calls.
package io.bidmachine.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public static void c(AnalyticsListener.EventTime time, io.bidmachine.media3.common.Metadata metadata, AnalyticsListener listener) {
    }

    public static void o0(AnalyticsListener.EventTime time, io.bidmachine.media3.exoplayer.DecoderCounters counters, AnalyticsListener listener) {
    }

    public static void g0(AnalyticsListener.EventTime time, io.bidmachine.media3.common.MediaMetadata metadata, AnalyticsListener listener) {
    }

    public static void q(DefaultAnalyticsCollector collector) {
    }
    /** Sends an event to a listener; the stand-in's listeners take no events. */
    public static void U(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }

    public static void T(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }
}
