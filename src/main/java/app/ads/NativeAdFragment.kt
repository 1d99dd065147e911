/*
 * Shows a full-screen native ad with a countdown that controls its close button. showNativeAd may
 * be called before the view exists; it then sets a pending flag that onViewCreated consumes once.
 * When the binding is ready, it records the show in the ad manager's full-screen session, fills
 * the ad view, starts a timer from the configured seconds and logs a view event. The binding lives
 * from onCreateView to onDestroyView, which cancels the timer before clearing it.
 */
package app.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.config.AdConfigManager
import appopen.AdCountDownTimer
import bi.FullScreenNativeAdFragmentBinding as FragmentFullScreenNativeAdBinding
import mini.moon.ads.AdManager
import mini.moon.ads.NativeAdView
import mini.moon.ads.R
import java.util.concurrent.atomic.AtomicBoolean
import ui.AnalyticsTracker

class NativeAdFragment : Fragment() {
    private var binding: FragmentFullScreenNativeAdBinding? = null
    /**
     * Set when showNativeAd runs without a view; compareAndSet in onViewCreated clears it, so a
     * deferred show runs exactly once.
     */
    private val pendingShow = AtomicBoolean(false)
    /**
     * Becomes true only when the countdown timer invokes its callback; it stays false if no timer
     * was started.
     */
    var adShown = false
        private set


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFullScreenNativeAdBinding.inflate(inflater, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cancels any countdown started by showNativeAd so it does not keep running after the view
        // is destroyed.
        val timer = binding!!.nativeAdView.countDownTimer
        timer?.cancel()
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (pendingShow.compareAndSet(true, false)) {
            showNativeAd()
        }
    }

    fun showNativeAd() {
        if (binding == null) {
            pendingShow.set(true)
            return
        }
        val context = requireActivity()
        val adManager = AdManager.getInstance(context)
        // update session
        val fullScreenManager = adManager.fullScreenManager
        fullScreenManager.showPending = true
        val currentTimeMillis = System.currentTimeMillis()
        val session = fullScreenManager.config
        session.lastShownTime = currentTimeMillis
        session.showState = 1

        adManager.nativeLoader.value!!.populateView(
            requireActivity(),
            "native_full_screen",
            true,
            binding!!.nativeAdView,
            INITIAL_STATE
        )
        // Falls back to 3 when the config, its client section or the field is null; 5 seconds
        // gives 5000 ms and a label of 5.
        val startSeconds =
            AdConfigManager.getInstance(requireContext()).getConfig()?.client?.nativeAdTimerInSeconds
                ?: 3
        val startMillis = startSeconds * 1000L
        val buttonsClickListener = View.OnClickListener { requireActivity().finish() }
        val countDownCb = { adShown = true }
        val adView: NativeAdView = binding!!.nativeAdView
        val countDownView = adView.findViewById<TextView>(R.id.tvCountDown)
        if (countDownView != null) {
            val closeView = adView.findViewById<ImageView>(R.id.ivClose)
            if (closeView != null) {
                adView.countDownTimer?.cancel()
                countDownView.visibility = View.VISIBLE
                countDownView.text = (startMillis / 1000L).toString()
                val timer = AdCountDownTimer(adView, startMillis, countDownView, closeView, countDownCb)
                adView.countDownTimer = timer
                timer.start()
                closeView.setOnClickListener(buttonsClickListener)
            }
        }
        val mFirebaseAnalytics = AnalyticsTracker.from(requireContext())
        val bundle = Bundle()
        mFirebaseAnalytics.logger.logEvent(
            bundle, "fna_view"
        )
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
