// Stand-in for a class of Google Mobile Ads' mediation API (not served): only the members the tree calls.
package com.google.android.gms.ads.mediation;

import android.content.Context;

/** What a mediated ad is loaded with: here, the context. */
public class MediationAdConfiguration {
    private final Context context;

    public MediationAdConfiguration(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
