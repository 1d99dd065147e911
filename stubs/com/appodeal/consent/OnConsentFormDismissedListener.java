// Stand-in for an SDK class of the Appodeal consent manager (not served): only the members the tree calls.
package com.appodeal.consent;

/** Called when the consent form is gone, with the error if it could not be shown. */
public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(ConsentManagerError error);
}
