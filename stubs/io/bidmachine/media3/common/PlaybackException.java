// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.common;

public class PlaybackException extends Exception {
    /**
     * Carries no error code, unlike Media3's, which takes one.
     */
    public PlaybackException(String message) {
        super(message);
    }
}
