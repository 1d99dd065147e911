// Stand-in for an SDK class of the Appodeal consent manager (not served): only the members the tree calls.
package com.appodeal.consent;

public class ConsentManager {
    public static void load(android.content.Context context, OnConsentFormLoadSuccessListener success, OnConsentFormLoadFailureListener failure) {
        ConsentRequests.load(context, success, failure);
    }

    public static void requestConsentInfoUpdate(com.appodeal.consent.parameters.ConsentUpdateRequestParametersAsync parameters, ConsentInfoUpdateCallback callback) {
        ConsentRequests.requestConsentInfoUpdate(parameters, callback);
    }

    /** A form that failed to load counts as dismissed with that error. */
    public static void a(OnConsentFormDismissedListener listener, ConsentManagerError error) {
        listener.onConsentFormDismissed(error);
    }
}
