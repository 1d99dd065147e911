/*
 * Session metrics extended with read access to the current settings state and with registration of
 * activity lifecycle callbacks.
 */
package com.appodeal.ads.utils.session;

import com.appodeal.ads.modules.common.internal.context.ActivityProvider;

public interface SessionManager extends SessionMetrics {

    ApdSettings getState();

    void addLifecycleCallback(ActivityProvider.LifecycleCallback callback);
}
