// Stand-in for Dagger's DoubleCheck under its R8 name (package gd): a provider whose value is made once.
package gd;

public final class b_2<T> implements fd.a_2<T>, xd.a_2<T> {
    /** The mark of a value not made yet. */
    public static final Object c = new Object();

    private final xd.a_2<T> provider;
    private volatile Object instance = c;

    public b_2(xd.a_2<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T get() {
        // Unlike Dagger's DoubleCheck, nothing checks whether a recursive get returned a different
        // instance.
        if (instance == c) {
            instance = provider.get();
        }
        return (T) instance;
    }
}
