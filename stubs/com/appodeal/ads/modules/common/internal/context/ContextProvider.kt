// Stand-in for Appodeal's context provider (not served): only the members the tree calls.
package com.appodeal.ads.modules.common.internal.context

import android.app.Activity

interface ContextProvider {
    val applicationContext: android.content.Context

    /** The activity in front once it is resumed, or null. */
    suspend fun awaitResumedActivity(): Activity?
}
