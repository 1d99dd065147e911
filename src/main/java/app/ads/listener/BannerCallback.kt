/*
 * Banner hooks: attach the banner to a parent view, and react when it closes.
 */
package app.ads.listener

import android.view.ViewGroup

interface BannerCallback {
    fun attachTo(parent: ViewGroup)

    fun onClosed()
}
