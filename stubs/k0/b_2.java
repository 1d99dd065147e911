// Stand-in for the minified name under which the tree builds androidx.core's ContentInfoCompat:
// b_3 is its builder, a_2 the builder of API 31, c_2 the older builder whose clip (a) and source (b)
// are set directly. Hands on to androidx.core's ContentInfoCompat.Builder.
package k0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class b_2 {
    public interface b_3 {
        /** Sets the link URI. */
        void a(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    public static final class a_2 implements b_3 {
        private final ContentInfoCompat.Builder builder;

        public a_2(ClipData clip, int source) {
            builder = new ContentInfoCompat.Builder(clip, source);
        }

        @Override
        public void a(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        @Override
        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public ContentInfoCompat build() {
            return builder.build();
        }
    }

    public static final class c_2 implements b_3 {
        public ClipData a;
        public int b;
        private Uri linkUri;
        private Bundle extras;

        @Override
        public void a(Uri linkUri) {
            this.linkUri = linkUri;
        }

        @Override
        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public ContentInfoCompat build() {
            return new ContentInfoCompat.Builder(a, b).setLinkUri(linkUri).setExtras(extras).build();
        }
    }
}
