// Stand-in for Firebase Remote Config's ConfigGetParameterHandler (firebase-config is not served):
// reads values from the activated and the default configs.
package com.google.firebase.remoteconfig.internal;

import java.util.regex.Pattern;

import org.json.JSONException;

public class ConfigGetParameterHandler {
    public static final Pattern TRUE_REGEX =
            Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_REGEX =
            Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
        this.activatedConfigsCache = activatedConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
    }

    public static ConfigContainer getConfigsFromCache(ConfigCacheClient cache) {
        return cache.getBlocking();
    }

    /** The value of key in the cache, or null when the cache or the key is missing. */
    public static String getStringFromCache(ConfigCacheClient cache, String key) {
        ConfigContainer container = cache.getBlocking();
        if (container == null || key == null) {
            return null;
        }
        try {
            return container.getConfigsJson().getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Tells the personalization listeners that key was read; no such listener here. */
    public void callListeners(ConfigContainer container, String key) {
    }
}
