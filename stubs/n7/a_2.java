// Stand-in for an SDK-internal class of Firebase Crashlytics (not served): only the members the tree calls.
package n7;

import java.util.ArrayList;
import java.util.List;

/** Defers breadcrumb handlers while no analytics source is there: b is the source, c the deferred handlers. */
public class a_2 {
    public volatile q7.b_2 b = new q7.c_2();
    public final List<q7.a_2> c = new ArrayList<>();
}
