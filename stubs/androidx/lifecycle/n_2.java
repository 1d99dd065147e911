// Stand-in for an R8 merge bucket under androidx.lifecycle (not AndroidX Lifecycle): D(item) is
// listOf(item), as transport.store.EventLoader reads a stored value by its key.
package androidx.lifecycle;

import java.util.Collections;
import java.util.List;

public final class n_2 {
    public static <T> List<T> D(T item) {
        return Collections.singletonList(item);
    }
}
