// Stand-in for an SDK-internal class of Firebase Messaging (not served in this form): only the members the tree calls.
package p8;

/** The topics store: syncs the topic subscriptions. */
public class c0_2 {
    /** The pending topic operations. */
    public interface Queue {
        Object a();
    }

    public Queue h;
    /** Whether a sync is running. */
    public boolean g;

    /** Starts a sync after the delay; the stand-in has no server to sync with. */
    public void h(long delaySeconds) {
    }
}
