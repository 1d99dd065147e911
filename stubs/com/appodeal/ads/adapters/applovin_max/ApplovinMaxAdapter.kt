// Stand-in for Appodeal's AppLovin MAX network adapter (not served): the mediation slots its ads load with.
package com.appodeal.ads.adapters.applovin_max

import com.appodeal.ads.adapters.applovin_max.mediation.MediationSlot

class ApplovinMaxAdapter {
    val mediationSlots = ArrayList<MediationSlot>()
    val mediationConfigs = ArrayList<MediationSlot>()
}
