// Stand-in for the coroutine helpers of Appodeal's IAB adapter (not served) that the tree's
// adapters call: the scopes they launch in, URL resolving and browser opening.
package com.appodeal.ads.adapters.iab.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object IabCoroutines {
    @JvmField val scope: Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    @JvmField val lazyScope: Lazy<CoroutineScope> = scope

    /** The last of [urls], the one a click lands on; [onResolved] runs once it is known. */
    @JvmStatic
    fun resolveUrls(context: Context, urls: org.json.JSONArray, onResolved: Runnable): String? {
        onResolved.run()
        return if (urls.length() > 0) urls.optString(urls.length() - 1) else null
    }

    /** Opens [url] in the browser, then runs [opened]. */
    @JvmStatic
    fun openBrowser(context: Context, url: String, opened: Runnable) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        opened.run()
    }
}
