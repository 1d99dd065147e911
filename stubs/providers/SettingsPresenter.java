// Stand-in for a class of an SDK's dependency graph (Dagger-style, not served) that a providers.* factory builds: it keeps the dependencies it is given.
package providers;

public class SettingsPresenter {
    public final Object[] dependencies;

    public SettingsPresenter(Object... dependencies) {
        this.dependencies = dependencies;
    }
}
