// Stand-in for an SDK-internal class of ExoPlayer 2 (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no ExoPlayer 2 code runs here.
package e7;

public class l_2 {
}
