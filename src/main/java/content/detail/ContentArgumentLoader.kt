package content.detail

import android.os.Parcelable
import app.timeout.parametersOf

class ContentArgumentLoader(private val fragment: ContentDetailFragment) : () -> Any {
    override fun invoke(): Any {
        // Missing arguments or key give null, which parametersOf still wraps.
        val extras = fragment.arguments?.getParcelable<Parcelable>("arg_content")
        return parametersOf(extras)
    }
}
