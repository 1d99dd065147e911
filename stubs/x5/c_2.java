// Stand-in for an SDK-internal class of Google Data Transport (transport-runtime, not on Maven Central): only the members the tree calls.
package x5;

/** A count of dropped events. */
public class c_2 {
    /** Why events were dropped. */
    public enum a_2 {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
    }
}
