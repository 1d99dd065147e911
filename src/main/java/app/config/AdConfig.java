package app.config;

import java.util.List;
import java.util.Map;
import java.util.Set;

import mini.moon.ads.AdNetwork2;

/**
 * The parsed ads config ("ads_config"): the waterfall of each placement key and the global
 * settings. Settings left out of the JSON keep the defaults the callers apply.
 */
public class AdConfig {
    /**
     * Placement key to its units in waterfall order; null when the JSON has no placements.
     */
    public Map<String, List<AdUnit2>> placements;

    /**
     * Null when the JSON has no settings block; isEnabled then treats ads as on.
     */
    public Settings settings;

    /** Set at start-up when the device is a Firebase Test Lab device. */
    public boolean testLab;

    public Client client;

    /**
     * The same map as placements, not a copy.
     */
    public Map<String, List<AdUnit2>> getUnitsByKey() {
        return placements;
    }

    public static class Settings {
        /** False turns every ad off (premium accounts too). */
        public Boolean adsEnabled = true;
        /**
         * Primitive: false when the JSON leaves it out.
         */
        public boolean fullSplash;
        /** Seconds the splash waits for its banner before the splash ad. */
        public Integer splashDelay;
        /** Seconds a native ad may take to load. */
        public Integer timeoutSeconds;
        /** Screens between two full-screen ads. */
        public Integer screenInterval;
        /** Seconds between two full-screen ads. */
        public Integer intervalSeconds;
        public boolean useFragmentAds;
        /**
         * Each entry is read through AdNetwork2.AdNetworkLookup.fromKey by the manager's Gson
         * adapter.
         */
        public List<AdNetwork2> disabledNetworks;
        public Set<AdNetwork2> excludedNetworks;
        /** The system setting that is "true" on Firebase Test Lab devices. */
        public String testLabKey;
        /** Seconds before a full-screen native ad can be closed. */
        public Integer delaySeconds;
        public Boolean cancelable;
        /** Banners are collapsible AdMob banners. */
        public Boolean collapsible;
        public Set<AdNetwork2> enabledNetworks;
        public boolean isOpenAdEnabled;
        /** App opens between two app-open ads. */
        public Integer openAdInterval;
    }

    /** Settings of the app's own ad screens. */
    public static class Client {
        public Integer nativeAdTimerInSeconds;
    }
}
