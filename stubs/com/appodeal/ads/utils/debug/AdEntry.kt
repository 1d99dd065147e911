// Stand-in for the Appodeal test activity's ad list entry (not served) that AdListParser builds.
package com.appodeal.ads.utils.debug

data class AdEntry(
    val network: String,
    val adType: String,
    val subBuild: String,
    val position: Int,
    val ecpm: String,
    val index: Int,
    val enabled: Boolean,
)

/** A panel of the test activity whose list filters by the text typed. */
interface FilterablePanel {
    val filterable: android.widget.Filter
}
