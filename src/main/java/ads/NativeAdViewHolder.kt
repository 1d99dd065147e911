package ads

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mini.moon.ads.NativeAdView
import mini.moon.ads.R

/**
 * An ad row of a list: the native ad view of its layout, filled for configKey when bound.
 */
class NativeAdViewHolder(val activity: Activity, val configKey: String, view: View) :
    RecyclerView.ViewHolder(view) {
    /**
     * Null when the layout has no view with the nativeAdView id.
     */
    val adView: NativeAdView? = view.findViewById(R.id.nativeAdView)
}
