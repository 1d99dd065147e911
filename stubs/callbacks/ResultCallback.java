// Stand-in for an SDK's result callback that helpers.ObjectStringFormatter implements.
package callbacks;

public interface ResultCallback {
    void onError(Exception exception);

    void onFailure(Exception exception);
}
