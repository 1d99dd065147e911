// Stand-in for an SDK-internal class of DivKit as the Yandex Mobile Ads SDK bundles it (not served): only the members the tree calls.
package ka;

/** A facade of a div view. */
public interface j0_2 {
}
