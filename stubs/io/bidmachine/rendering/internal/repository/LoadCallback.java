// Stand-in for a class of the BidMachine rendering SDK (not served): only the members the tree calls.
package io.bidmachine.rendering.internal.repository;

import io.bidmachine.rendering.model.Error;

public interface LoadCallback<T> {
    void onSuccess(T result);

    void onError(Error error);
}
