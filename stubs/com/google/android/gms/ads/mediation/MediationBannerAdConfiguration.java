// Stand-in for a class of Google Mobile Ads' mediation API (not served): only the members the tree calls.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public class MediationBannerAdConfiguration extends MediationAdConfiguration {
    public MediationBannerAdConfiguration(Context context) {
        super(context);
    }
}
