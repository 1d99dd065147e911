/*
 * Turns the click-tracking response for a deferred click into either a URL to open or a failure.
 * It gathers every candidate URL from the response and hands them to IabCoroutines.resolveUrls
 * with onProceed as the completion. The URL it returns is stored in the handler, so the next
 * tracking click on that handler reuses it.
 */
package com.appodeal.ads.adapters.iab.utils;

import android.content.Context;

import androidx.annotation.Nullable;

import com.appodeal.ads.unified.UnifiedAdCallbackClickTrackListener;
import com.appodeal.ads.utils.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClickTrackListener implements UnifiedAdCallbackClickTrackListener {

    public final AdClickHandler handler;
    public final AdClickHandler.ClickCallback callback;
    public final Context context;

    public ClickTrackListener(AdClickHandler handler, AdClickHandler.ClickCallback callback, Context context) {
        this.handler = handler;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onTrackSuccess(@Nullable JSONObject response) {
        try {
            // A null response, a status other than ok, or a missing status (getString throws
            // JSONException) all end in onFail.
            if (response != null && response.getString("status").equals("ok")) {
                JSONArray urls = null;
                if (response.has("urls")) {
                    urls = response.getJSONArray("urls");
                }
                if (urls == null) {
                    urls = new JSONArray();
                }
                // The single url goes after the array entries:
                // {"status":"ok","urls":["a"],"url":"b"} yields ["a","b"], while a response with
                // neither key leaves the array empty and fails.
                if (response.has("url")) {
                    urls.put(response.getString("url"));
                }
                if (urls.length() > 0) {
                    handler.currentUrl = IabCoroutines.resolveUrls(context, urls, callback::onProceed);
                    return;
                }
            }
            callback.onFail();
        } catch (JSONException e) {
            Log.log(e);
            callback.onFail();
        }
    }

    @Override
    public void onTrackError() {
        // A tracking error is reported as a plain failure with no details passed on.
        callback.onFail();
    }
}
