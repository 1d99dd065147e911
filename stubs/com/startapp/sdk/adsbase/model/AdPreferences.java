// Stand-in for the Start.io SDK (not served): ads load and show at once, with the callbacks the
// app listens for, posted on the main thread as the SDK delivers them.
package com.startapp.sdk.adsbase.model;

public class AdPreferences {
    private boolean testMode;

    public AdPreferences setTestMode(boolean testMode) {
        this.testMode = testMode;
        return this;
    }

    public boolean isTestMode() {
        return testMode;
    }
}
