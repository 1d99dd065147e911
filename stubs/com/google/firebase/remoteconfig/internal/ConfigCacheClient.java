// Stand-in for Firebase Remote Config's ConfigCacheClient (firebase-config is not served): holds
// one ConfigContainer in memory (fetched, activated or defaults).
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
    private ConfigContainer container;

    /**
     * Memory only; Firebase's cache also writes to a file.
     */
    public synchronized void put(ConfigContainer container) {
        this.container = container;
    }

    public synchronized ConfigContainer getBlocking() {
        return container;
    }
}
