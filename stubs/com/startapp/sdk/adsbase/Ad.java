// Stand-in for the Start.io SDK (not served): ads load and show at once, with the callbacks the
// app listens for, posted on the main thread as the SDK delivers them.
package com.startapp.sdk.adsbase;

public class Ad {
    protected boolean ready;
    protected String errorMessage;

    public boolean isReady() {
        return ready;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
