// Stand-in for an SDK-internal class of AndroidX WebKit as the ad SDKs bundle it (not served in this form): only the members the tree calls.
package y1;

/** Replies to the page that posted a message. */
public class a_2 {
}
