// Stand-in for an R8-named kotlinx.coroutines factory (package fh) as an SDK bundles it: a(value) makes a state holder.
package fh;

public final class c1_2 {
    public static b1_2 a(Object value) {
        return new b1_2(value);
    }
}
