// Stand-in for Google Mobile Ads' AdMob adapter class (play-services-ads is not served): the key
// under which an ad request carries AdMob's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
