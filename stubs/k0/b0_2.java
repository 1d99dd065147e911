// Stand-in for an SDK-internal minified class (a helper wrapping a ViewGroup): only the members the tree calls.
package k0;

import android.view.ViewGroup;

/** Wraps a view group. */
public final class b0_2 {
    public final ViewGroup parent;

    public b0_2(ViewGroup parent) {
        this.parent = parent;
    }
}
