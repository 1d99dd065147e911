// Stand-in for a class of the media3 fork that the BidMachine SDK bundles (io.bidmachine.media3, not served): only the members the tree calls.
package io.bidmachine.media3.common;

import android.net.Uri;

/** What the player plays: a URI. */
public final class MediaItem {
    public static final class SubtitleConfiguration implements io.bidmachine.media3.common.Bundleable {
        public final android.os.Bundle bundle;

        public SubtitleConfiguration(android.os.Bundle bundle) {
            this.bundle = bundle;
        }

        public static SubtitleConfiguration a(android.os.Bundle bundle) {
            return new SubtitleConfiguration(bundle);
        }

        @Override
        public android.os.Bundle toBundle() {
            // Hands back the very Bundle it was made with, unlike media3, whose toBundle writes
            // the configuration's fields into a new Bundle.
            return bundle;
        }
    }
    public static final class DrmConfiguration implements io.bidmachine.media3.common.Bundleable {
        public final android.os.Bundle bundle;

        public DrmConfiguration(android.os.Bundle bundle) {
            this.bundle = bundle;
        }

        public static DrmConfiguration a(android.os.Bundle bundle) {
            return new DrmConfiguration(bundle);
        }

        @Override
        public android.os.Bundle toBundle() {
            return bundle;
        }
    }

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
