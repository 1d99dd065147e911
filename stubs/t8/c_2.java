// Stand-in for an SDK-internal class of an SDK (a consent value, minified) (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no an SDK (a consent value, minified) code runs here.
package t8;

public class c_2 {
}
