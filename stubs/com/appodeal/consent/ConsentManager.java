// Stand-in for an SDK class of the Appodeal consent manager (not served): only the members the tree calls.
package com.appodeal.consent;

/** The consent manager's calls as the tree's use cases make them: with no consent server here, each fails at once. */
public class ConsentManager {
    public static void load(android.content.Context context, OnConsentFormLoadSuccessListener success, OnConsentFormLoadFailureListener failure) {
        failure.onConsentFormLoadFailure(new ConsentManagerError.RequestError("no consent server", null));
    }

    public static void requestConsentInfoUpdate(com.appodeal.consent.parameters.ConsentUpdateRequestParametersAsync parameters, ConsentInfoUpdateCallback callback) {
        callback.onFailed(new ConsentManagerError.RequestError("no consent server", null));
    }

    /** A form that failed to load counts as dismissed with that error. */
    public static void a(OnConsentFormDismissedListener listener, ConsentManagerError error) {
        listener.onConsentFormDismissed(error);
    }
}
