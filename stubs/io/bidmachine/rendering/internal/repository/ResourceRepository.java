// Stand-in for a class of the BidMachine rendering SDK (not served): only the members the tree calls.
package io.bidmachine.rendering.internal.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import io.bidmachine.rendering.model.Error;

/** Loads an ad's resources; with no ad server here, each load fails. */
public class ResourceRepository {
    public void loadBitmap(Context context, String source, LoadCallback<Bitmap> callback) {
        callback.onError(new Error("no resource server: " + source));
    }

    public void loadVideo(Context context, String source, LoadCallback<Uri> callback) {
        callback.onError(new Error("no resource server: " + source));
    }
}
