// Stand-in for an SDK-internal minified class (kotlinx.serialization's NullableSerializer as an SDK bundles it): only the members the tree calls.
package qh;

import mh.d_2;

/** [serializer] that also admits null. */
public final class i1_2<T> implements d_2<T> {
    public final d_2<T> serializer;

    public i1_2(d_2<T> serializer) {
        this.serializer = serializer;
    }

    @Override
    public Descriptor getDescriptor() {
        return () -> true;
    }
}
