// Stand-in for a minified copy of AndroidX Fragment's result listener that the tree implements: only the members the tree calls.
package androidx.fragment.app;

import android.os.Bundle;

/** Receives a fragment result: its bundle and its request key. */
public interface z_2 {
    void b(Bundle result, String requestKey);
}
