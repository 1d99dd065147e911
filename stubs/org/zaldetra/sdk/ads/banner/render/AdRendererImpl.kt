// Stand-in for a class of the mediation SDK under org.zaldetra (not served): only the members the tree calls.
package org.zaldetra.sdk.ads.banner.render

object AdRendererImpl {
    /** Lays out a rendered banner view again. */
    @JvmStatic
    fun b(view: android.view.View) = view.requestLayout()
}
