// Stand-in for an SDK-internal class of Google Data Transport (transport-runtime, not on Maven Central): only the members the tree calls.
package a6;

import u5.s_2;

/** Schedules the upload of the events that the store holds at start-up. */
public class l_2 {
    /** The store: the contexts that have events. */
    public interface Store {
        Iterable<s_2> Y();
    }

    /** The scheduler of uploads. */
    public interface Scheduler {
        void a(s_2 context, int attempt);
    }

    public final Store b;
    public final Scheduler c;

    public l_2(Store store, Scheduler scheduler) {
        b = store;
        c = scheduler;
    }
}
