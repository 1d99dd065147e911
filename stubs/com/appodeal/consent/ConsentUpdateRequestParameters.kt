// Stand-in for a class of the Appodeal consent manager (not served): only the members the tree calls.
package com.appodeal.consent

import android.content.Context
import com.appodeal.consent.cache.PrivacyPreferences
import com.appodeal.consent.networking.InfoUpdateRequest
import org.json.JSONObject

/** What a consent update asks with: the app's key and the app's context. */
class ConsentUpdateRequestParameters(val appKey: String, val context: Context) {
    /** The request body: this app, this device, no CMP yet, and the IAB keys cached so far. */
    internal fun buildRequest(cache: PrivacyPreferences): InfoUpdateRequest {
        val metrics = context.resources.displayMetrics
        return InfoUpdateRequest(
            InfoUpdateRequest.AppInfo(appKey, context.packageName, null, null),
            InfoUpdateRequest.DeviceInfo(
                "", false, "phone", java.util.Locale.getDefault().toString(), metrics.widthPixels, metrics.heightPixels,
                metrics.density, android.os.Build.MANUFACTURER, android.os.Build.MODEL, "Android", android.os.Build.VERSION.RELEASE, "light",
            ),
            InfoUpdateRequest.CmpInfo(null, null),
            JSONObject(cache.iabPreferences.all.filterValues { it != null }),
            null,
        )
    }
}
