// Stand-in for an SDK-internal class that SDK code of the tree implements (package sc, not served): only the members the tree calls.
package sc;

import java.util.List;

public class b_2 {
    /** Gives a list. */
    public interface g_2 {
        List<?> d();
    }
}
