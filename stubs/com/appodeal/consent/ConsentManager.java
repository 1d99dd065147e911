// Stand-in for an SDK class of the Appodeal consent manager (not served): only the members the tree calls.
package com.appodeal.consent;

public class ConsentManager {
    /** A form that failed to load counts as dismissed with that error. */
    public static void a(OnConsentFormDismissedListener listener, ConsentManagerError error) {
        listener.onConsentFormDismissed(error);
    }
}
