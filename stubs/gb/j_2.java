// Stand-in for an SDK-internal class of DivKit as the Yandex Mobile Ads SDK bundles it (not served): only the members the tree calls.
package gb;

/** The div view, one kind of div view facade. */
public class j_2 implements ka.j0_2 {
}
