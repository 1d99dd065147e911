// Stand-in for javax.inject.Provider under its R8 name (package xd), as the providers.* factories implement it.
package xd;

public interface a_2<T> {
    T get();
}
