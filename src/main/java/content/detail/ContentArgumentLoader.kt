/*
 * Builds Koin parameters from the fragment's "arg_content" Parcelable argument; when the arguments
 * or that key are missing, the single parameter is null.
 */
package content.detail

import android.os.Parcelable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ContentArgumentLoader(private val fragment: ContentDetailFragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        val extras = fragment.arguments?.getParcelable<Parcelable>("arg_content")
        return parametersOf(extras)
    }
}
