// Stand-in for an SDK-internal class of Vungle (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no Vungle code runs here.
package ba;

public class k_2 {
}
