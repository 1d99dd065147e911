// Stand-in for an SDK-internal class of Google Data Transport (transport-runtime, not on Maven Central): only the members the tree calls.
package transport.store;

import x5.c_2;

/** The event store. */
public class q_2 {
    /** A function from I to O run over the store. */
    public interface a_2<I, O> {
        O apply_2(I input);
    }

    /** Records that the events of log source name (id) were dropped for reason; the stand-in keeps none. */
    public void g(int id, c_2.a_2 reason, String name) {
    }
}
