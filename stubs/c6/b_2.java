// Stand-in for an SDK-internal class of Google Data Transport (transport-runtime, not on Maven Central): only the members the tree calls.
package c6;

/** Runs work while it holds the event store's lock. */
public interface b_2 {
    /** The work to run under the lock. */
    interface a_2<T> {
        T execute();
    }
}
