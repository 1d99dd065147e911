// Stand-in for Appodeal's context provider (not served): nothing hands it an activity, so it has none resumed.
package com.appodeal.ads.context

import android.app.Activity
import com.appodeal.ads.modules.common.internal.context.ContextProvider

class ContextProviderImpl(private val context: android.content.Context) : ContextProvider {
    override val applicationContext: android.content.Context get() = context.applicationContext

    override suspend fun awaitResumedActivity(): Activity? = null
}
