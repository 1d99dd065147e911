/*
 * A native ad that loads with a context, reports to the listener, then binds into a NativeAdView.
 */
package app.ads.listener

import android.content.Context
import mini.moon.ads.NativeAdView

interface NativeAdAdapter {
    fun load(context: Context, listener: AdAdapterListener?): NativeAdAdapter
    fun bind(nativeView: NativeAdView)
}
