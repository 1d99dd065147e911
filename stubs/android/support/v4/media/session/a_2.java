// Stand-in for an R8 merge bucket under android.support.v4.media.session (not the support library):
// i(a, b) is the outlined string concatenation that tags.Tag calls.
package android.support.v4.media.session;

public final class a_2 {
    public static String i(String a, String b) {
        return a + b;
    }
}
