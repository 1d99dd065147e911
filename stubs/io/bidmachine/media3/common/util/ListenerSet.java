// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.common.util;

import io.bidmachine.media3.common.FlagSet;
public class ListenerSet {
    /** An event that is sent to each listener. */
    public interface Event<T> {
        void invoke(T listener);
    }
    /** Called for each listener once the events of one iteration were sent. */
    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet eventFlags);
    }
}
