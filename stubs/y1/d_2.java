// Stand-in for an SDK-internal class of AndroidX WebKit as the ad SDKs bundle it (not served in this form): only the members the tree calls.
package y1;

/** A message posted from a web page. */
public class d_2 {
}
