/*
 * Returns the ContentDetailViewModel produced by f_2.F from the callbacks, its class, the
 * ViewModelCreatorRm and the ContentArgumentLoader, whose "arg_content" parameter reaches the view
 * model.
 */
package content.detail

import android.content.ComponentCallbacks

class ViewModelInjectorContent(private val callbacks: ComponentCallbacks, private val creator: ViewModelCreatorRm, private val argumentLoader: ContentArgumentLoader) : () -> ContentDetailViewModel {
    override fun invoke(): ContentDetailViewModel {
        val clazz = ContentDetailViewModel::class
        val arg = argumentLoader
        return com.appodeal.ads.adapters.bidmachine.f_2.F(callbacks, clazz, creator, arg)
    }
}
