// Stand-in for a class of an SDK's dependency graph (Dagger-style, not served) that a providers.* factory builds: it keeps the dependencies it is given.
package ui;

public class StoragePresenter {
    public final Object[] dependencies;

    public StoragePresenter(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
