/*
 * Holder.INSTANCE is a shared instance, though each get() call returns a new Navigator.
 */
package providers;

import xd.a_2;

public final class SingletonProvider implements a_2 {
    public static final class Holder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }

    @Override
    public final Object get() {
        return new Navigator();
    }
}
