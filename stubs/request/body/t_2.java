// Stand-in for an SDK-internal minified value type (the URL handed to xl.l_2): only the members the tree calls.
package request.body;

/** A URL value. */
public final class t_2 {
}
