/*
 * Forwards each Google Play services connection failure, unchanged, to a static handler on t6_2.
 */
package app.listeners;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.t6_2;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        t6_2.a(connectionResult);
    }
}
