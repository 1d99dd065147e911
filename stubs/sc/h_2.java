// Stand-in for an SDK-internal class that SDK code of the tree implements (package sc, not served): only the members the tree calls.
package sc;

public class h_2 {
    /** Told that an action ended. */
    public interface a_2 {
        void a();
    }
}
