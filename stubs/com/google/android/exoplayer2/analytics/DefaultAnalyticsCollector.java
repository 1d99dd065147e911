// Stand-in for a class of ExoPlayer 2 (com.google.android.exoplayer2 is not on the class path, see README): only the members the tree calls.
package com.google.android.exoplayer2.analytics;

public class DefaultAnalyticsCollector {
    public static void t(AnalyticsListener.EventTime time, Exception error, AnalyticsListener listener) {
    }

    public static void C(AnalyticsListener.EventTime time, com.google.android.exoplayer2.Player.Commands commands, AnalyticsListener listener) {
    }

    public static void D(AnalyticsListener.EventTime time, com.google.android.exoplayer2.source.MediaLoadData data, AnalyticsListener listener) {
    }

    public static void W(AnalyticsListener.EventTime time, com.google.android.exoplayer2.metadata.Metadata metadata, AnalyticsListener listener) {
    }

    /** A video input format changed: the listener is told nothing here. */
    public static void g0(AnalyticsListener.EventTime time, com.google.android.exoplayer2.Format format,
                          com.google.android.exoplayer2.decoder.DecoderReuseEvaluation evaluation, AnalyticsListener listener) {
    }
}
