// Stand-in for an SDK-internal minified helper (R8 enum unboxing: an unboxed enum value is its ordinal + 1): only the members the tree calls.
package k1;

public final class d_2 {
    private d_2() {
    }

    /** Returns the ordinal of an unboxed enum value. */
    public static int a(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
