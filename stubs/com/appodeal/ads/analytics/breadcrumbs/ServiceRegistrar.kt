// Stand-in for a class of the Appodeal SDK (not served): only the members the tree calls.
package com.appodeal.ads.analytics.breadcrumbs

import com.appodeal.ads.modules.common.internal.service.Service

interface ServiceRegistrar {
    fun register(vararg service: Service): ServiceRegistrar
}
