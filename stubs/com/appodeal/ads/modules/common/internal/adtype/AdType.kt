// Stand-in for a class of the Appodeal SDK (not served): only the members the tree calls.
package com.appodeal.ads.modules.common.internal.adtype

enum class AdType(val displayName: String) {
    Banner("Banner"), Mrec("MREC"), Interstitial("Interstitial"), Rewarded("Rewarded video"), Native("Native")
}
