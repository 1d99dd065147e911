// Stand-in for an SDK-internal minified class (kotlinx.serialization's InlineClassDescriptor as an SDK bundles it): only the members the tree calls.
package qh;

/** Describes an inline class by its serial name and the serializer of its value. */
public final class m0_2 {
    public final String name;
    public final n0_2 generatedSerializer;

    public m0_2(String name, n0_2 generatedSerializer) {
        this.name = name;
        this.generatedSerializer = generatedSerializer;
    }
}
