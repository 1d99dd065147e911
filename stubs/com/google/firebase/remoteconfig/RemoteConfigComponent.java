// Stand-in for Firebase Remote Config's RemoteConfigComponent (firebase-config is not served): it
// holds the default FirebaseRemoteConfig instance.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
    private static final RemoteConfigComponent INSTANCE = new RemoteConfigComponent();

    public static RemoteConfigComponent getInstance() {
        return INSTANCE;
    }

    public FirebaseRemoteConfig getDefault() {
        return FirebaseRemoteConfig.getInstance();
    }
}
