/*
 * Contract for session metrics: start, stop, save and load from JSON, observable session count and
 * uptime, and the first launch time.
 */
package com.appodeal.ads.utils.session;

import kotlinx.coroutines.flow.StateFlow;

import org.json.JSONObject;

/**
 * Session-related app metrics.
 */
public interface SessionMetrics {

    void start();

    void stop();

    void save();

    void load(JSONObject json);

    StateFlow<Integer> getSessionsAmount();

    StateFlow<Long> getAppUptime();

    long getFirstLaunchTime();
}
