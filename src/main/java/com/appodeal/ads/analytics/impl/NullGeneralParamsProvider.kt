/*
 * Provider that always returns null, so no general parameters are added.
 */
package com.appodeal.ads.analytics.impl

import com.appodeal.ads.analytics.models.GeneralParams

object NullGeneralParamsProvider : () -> GeneralParams? {
    override fun invoke(): GeneralParams? {
        return null
    }
}
