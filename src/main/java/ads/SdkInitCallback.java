/*
 * Runs an optional action once the AppLovin SDK finishes initializing; the configuration passed in
 * is not read, and a null action is skipped.
 */
package ads;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class SdkInitCallback implements AppLovinSdk.SdkInitializationListener {
    public final Runnable onInitialized = null;

    public SdkInitCallback() {
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration config) {
        Runnable runnable = this.onInitialized;
        if (runnable != null) {
            runnable.run();
        }
    }
}
