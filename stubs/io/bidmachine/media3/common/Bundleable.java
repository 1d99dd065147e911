// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.common;

import android.os.Bundle;

public interface Bundleable {
    /** Makes a T from a Bundle. */
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }

    Bundle toBundle();
}
