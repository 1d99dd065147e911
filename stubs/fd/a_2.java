// Stand-in for Dagger's Lazy under its R8 name (package fd), as providers.LazyProvider hands one on.
package fd;

public interface a_2<T> {
    T get();
}
