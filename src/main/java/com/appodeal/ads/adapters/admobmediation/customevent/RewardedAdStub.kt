/*
 * Rewarded ad for mediation whose show call does nothing at all.
 */
package com.appodeal.ads.adapters.admobmediation.customevent

import android.content.Context
import com.google.android.gms.ads.mediation.MediationRewardedAd

class RewardedAdStub : MediationRewardedAd {
	override fun showAd(context: Context) = Unit
}
