// Stand-in for an SDK-internal class of Vungle (not served): only the members the tree calls.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

/** The Android platform of the SDK. */
public class a_2 {
    /** Takes the App Set id the lookup succeeded with; nothing here reads it. */
    public static void b(a_2 platform, AppSetIdInfo info) {
    }
}
