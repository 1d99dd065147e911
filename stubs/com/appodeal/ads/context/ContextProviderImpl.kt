// Stand-in for Appodeal's context provider (not served): the activity it was last given.
package com.appodeal.ads.context

import android.app.Activity
import com.appodeal.ads.modules.common.internal.context.ContextProvider

class ContextProviderImpl(private val context: android.content.Context) : ContextProvider {
    override val applicationContext: android.content.Context get() = context.applicationContext

    var resumedActivity: Activity? = null

    override suspend fun awaitResumedActivity(): Activity? = resumedActivity
}
