// Stand-in for an SDK class of the Appodeal consent manager (not served): only the members the tree calls.
package com.appodeal.consent;

/** Why the consent form or information could not be had. */
public class ConsentManagerError extends Exception {
    public ConsentManagerError(String message) {
        super(message);
    }
}
