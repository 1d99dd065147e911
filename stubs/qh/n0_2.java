// Stand-in for an SDK-internal minified class (kotlinx.serialization's generated serializer wrapping one serializer, as an SDK bundles it): only the members the tree calls.
package qh;

/** Wraps the serializer of an inline class's single value. */
public final class n0_2 {
    public final mh.d_2<?> serializer;

    public n0_2(mh.d_2<?> serializer) {
        this.serializer = serializer;
    }
}
