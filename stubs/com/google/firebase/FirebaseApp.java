// Stand-in for Firebase's FirebaseApp (firebase-common is not served): the one default app, whose
// component runtime hands out the Remote Config component.
package com.google.firebase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private final ComponentRuntime componentRuntime = new ComponentRuntime();

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    /** The default app is never deleted. */
    public void checkNotDeleted() {
    }

    public ComponentRuntime getComponentRuntime() {
        return componentRuntime;
    }

    /** Hands out the components registered with the app: here only Remote Config. */
    public static class ComponentRuntime {
        public <T> T get(Class<T> type) {
            if (type == RemoteConfigComponent.class) {
                return type.cast(RemoteConfigComponent.getInstance());
            }
            throw new IllegalArgumentException("No component " + type.getName());
        }
    }
}
