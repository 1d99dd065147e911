// Stand-in for an SDK-internal class of DivKit as the Yandex Mobile Ads SDK bundles it (not served): only the members the tree calls.
package vb;

/** An error of an expression, such as an unknown variable. */
public class b_2 extends RuntimeException {
    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
