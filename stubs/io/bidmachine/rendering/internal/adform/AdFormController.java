// Stand-in for a class of the BidMachine rendering SDK (not served): only the members the tree calls.
package io.bidmachine.rendering.internal.adform;

import io.bidmachine.rendering.model.Error;

public interface AdFormController {
    void onAdFormLoaded(AdForm adForm);

    void onAdFormLoadFailed(AdForm adForm, Error error);

    default void onAdFormShowFailed(AdForm adForm, Error error) {
    }
}
