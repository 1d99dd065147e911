// Stand-in for the Appodeal IAB adapter's load coroutine (not served) that its MRAID adapters launch: it runs the loader.
package com.appodeal.ads.adapters.iab.utils

import com.appodeal.ads.adapters.iab.unified.IabLoader
import kotlin.coroutines.Continuation

class LoaderCoroutine(private val loader: IabLoader<*>, continuation: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = loader.load()
}
