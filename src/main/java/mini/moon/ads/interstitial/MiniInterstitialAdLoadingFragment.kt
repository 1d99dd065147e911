/*
 * Inflates the ad loading layout through its generated binding and keeps that binding only while
 * the fragment's view exists, clearing it when the view is destroyed.
 */
package mini.moon.ads.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import bi.InterstitialAdLoadingFragmentBinding as InterstitialAdLoadingBinding

class MiniInterstitialAdLoadingFragment : Fragment() {

    var binding: InterstitialAdLoadingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InterstitialAdLoadingBinding.inflate(inflater, container, false)
        // Uses the view lifecycle rather than the fragment's, so bound observers stop with the
        // view.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
