// Stand-in for an SDK-internal class of Google Data Transport (transport-runtime, not on Maven Central): only the members the tree calls.
package b6;

/** A store task; it has no result in the stand-in. */
public class c_2 {
    public Object f() {
        return null;
    }
}
