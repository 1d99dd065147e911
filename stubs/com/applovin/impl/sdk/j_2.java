// Stand-in for an SDK-internal class of AppLovin (minified, not served): only the members the tree calls.
package com.applovin.impl.sdk;

import java.util.HashMap;
import java.util.Map;

/** AppLovin's SDK core: its settings hold the extra parameters the app set. */
public class j_2 {
    public static final class Settings {
        public final Map<String, Object> extraParameters = new HashMap<>();
    }

    private final Settings settings = new Settings();

    public static void j(j_2 core, com.applovin.sdk.AppLovinSdk.SdkInitializationListener listener) {
    }

    public Settings g0() {
        return settings;
    }
}
