// Stand-in for Play services' GoogleApiClient (play-services-base, whose AAR would bring its own
// resources into aapt for this one interface): only the listener the tree implements
// (app.listeners.ConnectionFailedListener).
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public abstract class GoogleApiClient {
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
