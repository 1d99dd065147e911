// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.common;

import android.net.Uri;

/** What the player plays: a URI. */
public final class MediaItem {
    public final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static final class Builder {
        private Uri uri;

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(uri);
        }
    }
}
