// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config is not served).
// There is no Remote Config server here: a fetch completes at once with no values, so what the
// app reads are the defaults it sets (setDefaultsAsync); the tasks are real Play Services tasks.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.Map;

import org.json.JSONObject;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    private final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    private final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    /** Reads a value from the activated configs, then from the defaults. */
    public final ConfigGetParameterHandler getHandler =
            new ConfigGetParameterHandler(activatedConfigsCache, defaultConfigsCache);

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        defaultConfigsCache.put(new ConfigContainer(new JSONObject(defaults)));
        return Tasks.forResult(null);
    }

    /**
     * Fetches (no server: an empty set of values) and activates what was fetched. The result tells
     * whether the activated values changed.
     */
    public Task<Boolean> fetchAndActivate() {
        fetchedConfigsCache.put(new ConfigContainer(new JSONObject()));
        ConfigContainer fetched = fetchedConfigsCache.getBlocking();
        ConfigContainer activated = activatedConfigsCache.getBlocking();
        boolean changed = activated == null
                || !activated.getConfigsJson().toString().equals(fetched.getConfigsJson().toString());
        activatedConfigsCache.put(fetched);
        return Tasks.forResult(changed);
    }
}
