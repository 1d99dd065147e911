// Stand-in for an SDK-internal class of an SDK (minified) (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no an SDK (minified) code runs here.
package e7;

public class c_2 {
}
