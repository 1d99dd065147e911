// Stand-in for an SDK-internal class of DivKit as the Yandex Mobile Ads SDK bundles it (not served): only the members the tree calls.
package vb;

/** The type of an evaluable value; b is its type name. */
public class e_2 {
    public final String b;

    public e_2(String typeName) {
        this.b = typeName;
    }
}
