// Stand-in for an internal class of Google Mobile Ads (not served): its logger.
package com.google.android.gms.internal.ads;

public final class zzea {
    public static void zzf(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
