// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config is not served).
// There is no Remote Config server here: a fetch reads the template that a console would publish
// from the JSON file that the setting firebase.remoteconfig.template names (Remote Config's
// template form, {"parameters": {key: {"defaultValue": {"value": ...}}}}), or gets no values when
// it is unset; what a fetch leaves out is read from the defaults the app sets (setDefaultsAsync).
// The tasks are real Play Services tasks.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseRemoteConfig {
    /** The setting that names the published template file. */
    public static final String TEMPLATE_PROPERTY = "firebase.remoteconfig.template";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    private final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    private final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    /** Reads a value from the activated configs, then from the defaults. */
    public final ConfigGetParameterHandler getHandler =
            new ConfigGetParameterHandler(activatedConfigsCache, defaultConfigsCache);

    /**
     * Works without an initialized FirebaseApp; Firebase's getInstance throws
     * IllegalStateException then.
     */
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Stored only; fetchAndActivate ignores the minimum fetch interval Firebase throttles fetches
     * with.
     */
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
     * Fetches the published values and activates them. The result tells whether the activated
     * values changed; an unreadable template fails the task.
     */
    public Task<Boolean> fetchAndActivate() {
        // Completes on the calling thread before returning, unlike Firebase's network fetch.
        try {
            fetchedConfigsCache.put(new ConfigContainer(fetchTemplate()));
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
        ConfigContainer fetched = fetchedConfigsCache.getBlocking();
        ConfigContainer activated = activatedConfigsCache.getBlocking();
        boolean changed = activated == null
                || !activated.getConfigsJson().toString().equals(fetched.getConfigsJson().toString());
        activatedConfigsCache.put(fetched);
        return Tasks.forResult(changed);
    }

    /** The default value of each parameter of the published template, by key. */
    private static JSONObject fetchTemplate() throws IOException, JSONException {
        JSONObject values = new JSONObject();
        String path = System.getProperty(TEMPLATE_PROPERTY);
        if (path == null) {
            return values;
        }
        JSONObject parameters = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8))
                .getJSONObject("parameters");
        for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, parameters.getJSONObject(key).getJSONObject("defaultValue").getString("value"));
        }
        return values;
    }
}
