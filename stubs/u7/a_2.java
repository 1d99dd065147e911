// Stand-in for an SDK-internal class of an SDK (minified) (not served): only the members the tree calls (com.google.android.exoplayer2.source.chunk.c_2, an R8 merge bucket); no an SDK (minified) code runs here.
package u7;

public class a_2 {
    public interface a_3 {
        Object b(android.util.JsonReader reader);
    }

    /** Reads the JSON value the reader is at, as a string. */
    public static Object a(android.util.JsonReader reader) {
        try {
            return reader.nextString();
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
