/*
 * Shows one introduction slide with its image, title and subtitle. The slide is read from the
 * lazily created view model during onInit. Title and subtitle may take format arguments, which are
 * string resource ids that are themselves turned into text first.
 */
package app.introduction2

import android.os.Parcelable
import app.databinding.IntroPageBaseBinding
import app.launch.BaseBindingFragment
import app.owner.ViewModelStoreOwnerHolder
import app.viewmodel.ViewModelProviderFactory
import com.appodeal.ads.adapters.bidmachine.f_2
import mini.moon.core.R
import org.koin.core.parameter.parametersOf

class SlideFragment : BaseBindingFragment<IntroPageBaseBinding, SlideViewModel>() {

    // Resolved with the slide from the arguments as its parameter.
    override val viewModel: SlideViewModel by lazy(LazyThreadSafetyMode.NONE) {
        f_2.F(
            this,
            SlideViewModel::class,
            { ViewModelProviderFactory(viewModelStore, this as? ViewModelStoreOwnerHolder) },
            { parametersOf(arguments?.getParcelable<Parcelable>("arg_slide")) }
        ) as SlideViewModel
    }

    override val layoutId: Int = R.layout.core_slide_fragment

    override fun onInit() {


        // With a null slide, for example when the argument is missing, the views are left
        // untouched.
        viewModel.slide?.let { slide ->
            binding!!.apply {
                introImage.setImageResource(slide.imageRes)

                // Each argument is a resource id turned into text. A null or empty list gives
                // null, so the plain title is used. For example, args [a, b] become
                // getString(titleRes, textOfA, textOfB).
                val titleFormats =
                    slide.titleFormatArgs?.takeIf { it.isNotEmpty() }?.map { testParam ->
                        getString(testParam)
                    }
                if (titleFormats != null) {
                    titleText.setText(getString(slide.titleRes, *titleFormats.toTypedArray()))
                } else {
                    titleText.setText(slide.titleRes)
                }

                // The message is resolved the same way as the title above.
                val messageFormats =
                    slide.messageFormatArgs?.takeIf { it.isNotEmpty() }?.map { testParam ->
                        getString(testParam)
                    }
                if (messageFormats != null) {
                    subtitleText.setText(getString(slide.messageRes, *messageFormats.toTypedArray()))
                } else {
                    subtitleText.setText(slide.messageRes)
                }


            }
        }
    }

    companion object {
        const val zero = 0
    }
}
