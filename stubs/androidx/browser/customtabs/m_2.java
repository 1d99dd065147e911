// Stand-in for an SDK-internal class of AndroidX Browser (a Custom Tabs session, minified; the browser artifact is not used otherwise) (not served): only the members the tree calls (app.dispatch.ForwardRunnable dispatches to it); no AndroidX Browser (a Custom Tabs session, minified; the browser artifact is not used otherwise) code runs here.
package androidx.browser.customtabs;

public class m_2 {
}
