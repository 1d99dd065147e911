// Stand-in for an SDK-internal class of DivKit as the Yandex Mobile Ads SDK bundles it (not served): only the members the tree calls.
package ta;

import java.util.HashMap;
import java.util.Map;

/** The variables of a view, by name. */
public class j_2 {
    /** A variable with its value. */
    public static class Variable {
        private final Object value;

        public Variable(Object value) {
            this.value = value;
        }

        public Object b() {
            return value;
        }
    }

    public final Map<String, Variable> variables = new HashMap<>();

    public Variable c(String name) {
        return variables.get(name);
    }
}
