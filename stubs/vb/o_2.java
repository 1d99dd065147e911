// Stand-in for an SDK-internal class of DivKit as the Yandex Mobile Ads SDK bundles it (not served): only the members the tree calls.
package vb;

/** Gives the value of a variable by name. */
public interface o_2 {
    Object get(String variableName);
}
