// Stand-in for an SDK-internal class of AndroidX WebKit as the ad SDKs bundle it (not served in this form): only the members the tree calls.
package y1;

import android.net.Uri;
import android.webkit.WebView;

public class h_2 {
    /** Receives the messages a web page posts. */
    public interface b_2 {
        void onPostMessage(WebView view, d_2 message, Uri sourceOrigin, boolean isMainFrame, a_2 replyProxy);
    }
}
