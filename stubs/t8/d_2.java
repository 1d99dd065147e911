// Stand-in for an SDK-internal class of an SDK (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no an SDK code runs here.
package t8;

import java.util.regex.Pattern;

public class d_2 {
    /** The pattern that names of consent values match. */
    public static final Pattern e = Pattern.compile("[A-Za-z0-9_]+");
}
