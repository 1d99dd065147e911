// Stand-in for an SDK-internal class of DivKit as the Yandex Mobile Ads SDK bundles it (not served): only the members the tree calls.
package qa;

import java.util.HashMap;
import java.util.Map;

/** Holds the variables of a layout: b finds them by name. */
public class d_2 {
    public final Variables b = new Variables();

    /** The variables by name. */
    public static class Variables {
        final Map<String, Variable> byName = new HashMap<>();

        public Variable c(String name) {
            return byName.get(name);
        }
    }

    /** A variable and its value. */
    public static class Variable {
        Object value;

        public Object b() {
            return value;
        }
    }
}
