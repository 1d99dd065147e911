// Stand-in for an SDK-internal minified class (a kotlinx.serialization serializer of a pair of values as an SDK bundles it): only the members the tree calls.
package qh;

import mh.d_2;

public final class u0_2<K, V> {
    public final d_2<K> first;
    public final d_2<V> second;

    public u0_2(d_2<K> first, d_2<V> second) {
        this.first = first;
        this.second = second;
    }
}
