// Stand-in for an SDK-internal class of an SDK (minified) (not served): only the members the tree calls (com.google.android.exoplayer2.source.chunk.c_2, an R8 merge bucket); no an SDK (minified) code runs here.
package ed;

public class x_2 {
    public static final Object e = new Object();
}
