// Stand-in for a class of Google Mobile Ads' mediation API (not served): only the members the tree calls.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public class MediationRewardedAdConfiguration extends MediationAdConfiguration {
    public MediationRewardedAdConfiguration(Context context) {
        super(context);
    }
}
