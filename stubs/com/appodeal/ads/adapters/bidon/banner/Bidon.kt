// Stand-in for Appodeal's Bidon adapter (not served) as the tree's banner listener
// (com.appodeal.ads.adapters.bidon.banner.BidonBannerAdListener) names it: the banner it listens to,
// and the mapping of the mediation SDK's ads and errors to Appodeal's.
package com.appodeal.ads.adapters.bidon.banner

import org.zaldetra.sdk.ads.banner.BannerView

class BidonBanner {
    var bannerView: BannerView? = null
}
