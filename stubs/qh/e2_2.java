// Stand-in for an SDK-internal minified class (kotlinx.serialization's UnitSerializer as an SDK bundles it): only the members the tree calls.
package qh;

import kotlin.Unit;
import mh.d_2;

public final class e2_2 implements d_2<Unit> {
    public static final e2_2 a = new e2_2();

    @Override
    public Descriptor getDescriptor() {
        return () -> false;
    }
}
