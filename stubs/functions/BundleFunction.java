// Stand-in for an SDK's function interface that helpers.ObjectStringFormatter implements (a Bundleable to its Bundle).
package functions;

public interface BundleFunction {
    Object apply(Object input);
}
