// Stand-in for an SDK-internal minified class (kotlinx.serialization's KSerializer as an SDK bundles it; the library is not on the class path): only the members the tree calls.
package mh;

/** A serializer of T. */
public interface d_2<T> {
    /** What the serializer writes; b() tells whether it admits null. */
    Descriptor getDescriptor();

    interface Descriptor {
        boolean b();
    }
}
