// Stand-in for Firebase Remote Config's ConfigContainer (firebase-config is not served): one set of
// config values.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class ConfigContainer {
    private final JSONObject configsJson;

    public ConfigContainer(JSONObject configsJson) {
        this.configsJson = configsJson;
    }

    public JSONObject getConfigsJson() {
        return configsJson;
    }
}
