package app.config;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import mini.moon.ads.AdConfigHolder;
import mini.moon.ads.AdNetwork2;

/**
 * Holds the ads config of the running app. It is loaded from the Remote Config value "ads_config";
 * when that is empty or unreadable, from the bundled asset that AdConfigHolder.config.defaultAds
 * names. Until a config is loaded every ad is off.
 */
public class AdConfigManager {
    /** The shared manager, created on first use by getInstance or by the callers themselves. */
    public static AdConfigManager instance;

    /**
     * Each AdNetwork2 value in the JSON is read as a string and mapped by fromKey.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(AdNetwork2.class, (JsonDeserializer<AdNetwork2>) (json, type, ctx) ->
                    AdNetwork2.AdNetworkLookup.fromKey(json.getAsString()))
            .create();

    private final Context context;

    private AdConfig config;

    /** Screens closed since the last full-screen ad (see settings.screenInterval). */
    public int showCount;

    /** When the last full-screen ad was shown (ms), for settings.intervalSeconds. */
    private long lastShownTime;

    /** 1 once an app-open ad has been shown. */
    public int showState;

    /** App opens counted towards settings.openAdInterval. */
    public int totalOpened;

    /** When the full-screen ads were last loaded, and the retries since; reset with the cache. */
    public long loadTime;
    public int retryCount;

    /** How many times a coin suggestion dialog led on to the checkout. */
    public int suggestionDialogDisplayedCount;

    public AdConfigManager(Context context) {
        Context app = context.getApplicationContext();
        // The application context is kept, so the shared instance holds no activity. The given
        // context is the fallback when that is null.
        this.context = app != null ? app : context;
    }

    public static AdConfigManager get(Context context) {
        return getInstance(context);
    }

    public static AdConfigManager getInstance(Context context) {
        // The first caller's context is kept. Later calls return that manager, whatever context
        // they pass.
        if (instance == null) {
            instance = new AdConfigManager(context);
        }
        return instance;
    }

    public AdConfig getConfig() {
        return config;
    }

    public AdConfig getCurrentConfig() {
        return config;
    }

    public AdConfig getAdConfig() {
        return config;
    }

    public boolean hasConfig() {
        return config != null;
    }

    /** Ads are on once a config is loaded, unless its settings turn them off. */
    public boolean isEnabled() {
        // A missing settings block or a null adsEnabled leaves ads on; only an explicit false
        // turns them off.
        return config != null && (config.settings == null || !Boolean.FALSE.equals(config.settings.adsEnabled));
    }

    public boolean isActive() {
        return isEnabled();
    }

    /** True when ads are on and the placement lists at least one enabled unit. */
    public boolean isEnabled(String placement) {
        // config is non-null past this check, since isEnabled() requires it.
        if (!isEnabled() || config.placements == null) {
            return false;
        }
        List<AdUnit2> units = config.placements.get(placement);
        if (units == null) {
            return false;
        }
        for (AdUnit2 unit : units) {
            // One enabled unit is enough; an empty list counts as off.
            if (unit.enabled) {
                return true;
            }
        }
        return false;
    }

    public boolean isAdEnabled(String placement) {
        return isEnabled(placement);
    }

    public boolean isPlacementEnabled(String placement) {
        return isEnabled(placement);
    }

    public boolean isFeatureEnabled(String placement) {
        return isEnabled(placement);
    }

    public int getShownCount() {
        return showCount;
    }

    public void setShownCount(int count) {
        showCount = count;
    }

    /** A full-screen ad was skipped for the screen count: the screen still counts. */
    public void recordShow() {
        showCount++;
    }

    public long getLastShownTime() {
        return lastShownTime;
    }

    public void setLastShownTime(long time) {
        lastShownTime = time;
    }

    public long getLastShownAt() {
        return lastShownTime;
    }

    public void setLastShownAt(long time) {
        lastShownTime = time;
    }

    /** The loaded full-screen ads count as stale: their load time and retries start over. */
    public void invalidate() {
        loadTime = 0;
        retryCount = 0;
    }

    /** A screen was closed: it counts towards the screens between two full-screen ads. */
    public void onActivityExit() {
        showCount++;
    }

    /** A reward result screen was shown: like a rewarded ad, it starts the screen count over. */
    public void onRewardResultShown() {
        // Set, not incremented: whatever was counted before is dropped.
        showCount = 1;
    }

    /** Before a screen that uses ads: the bundled default config, while none is loaded. */
    public void prepare() {
        // A config already loaded is never replaced by the asset here.
        if (config == null) {
            load(null);
        }
    }

    public void incrementSuggestionDialogDisplayedCount() {
        suggestionDialogDisplayedCount++;
    }

    /**
     * Loads the config from json, or from the bundled default when json is empty or unreadable.
     * Returns whether a config is loaded.
     */
    public boolean load(String json) {
        // Blank or unparsable JSON yields null and falls through to the asset.
        AdConfig parsed = parse(json);
        if (parsed == null) {
            parsed = readAsset();
        }
        // A failed load keeps the previous config, so once a config is loaded it is never lost to
        // a bad update.
        if (parsed != null) {
            config = parsed;
        }
        return config != null;
    }

    private static AdConfig parse(String json) {
        // Blank JSON goes straight to the asset without calling Gson.
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, AdConfig.class);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    private AdConfig readAsset() {
        // The holder's defaultAds name wins; the fixed file name is used only while the holder has
        // no config.
        String name = AdConfigHolder.INSTANCE.getConfig() != null
                ? AdConfigHolder.INSTANCE.getConfig().getDefaultAds() : "ads_config.json";
        // The reader is closed on every path. A missing asset, a null name or a parse failure all
        // return null.
        try (Reader reader = new InputStreamReader(context.getAssets().open(name), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, AdConfig.class);
        } catch (Exception e) {
            return null;
        }
    }
}
