// Stand-in for a class of the mediation SDK under org.zaldetra (not served): only the members the tree calls.
package org.zaldetra.sdk.ads.banner.helper

import android.content.res.Resources

object DeviceInfo {
    /** A tablet has a smallest width of 600dp or more. */
    @JvmStatic
    fun isTablet(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600
}
