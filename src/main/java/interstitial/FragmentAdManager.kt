/*
 * Shows a full-screen dialog that plays an interstitial ad and then, if the native full-screen
 * slot is enabled, hosts a NativeAdFragment in its child container. The companion show method adds
 * the dialog at most once per FragmentManager and registers a result listener for the caller.
 * onViewCreated may wait before calling loadAndShowAd, which asks the shared AdManager to show the
 * full-screen ad and starts a polling job. The ad callback leads to showNativeAdOrDismiss, while
 * the polling job calls ensureAdFragment. On dismissal the dialog updates the shared
 * fullScreenManager state and posts the result that runs the caller's Runnable.
 */
package interstitial

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import bi.InterstitialAdDialogFragmentBinding as MiniInterstitialAdDialogFragmentBinding

import app.ads.NativeAdFragment
import app.config.AdConfigManager

import ui.AnalyticsTracker2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mini.moon.ads.AdManager
import mini.moon.ads.R

class FragmentAdManager : DialogFragment() {
    companion object {
        fun show(manager: FragmentManager, lifecycleOwner: LifecycleOwner, configKey: String, isPreload: Boolean, onResult: Runnable) {
            // The dialog's tag is its class name, so a second call while one is already added
            // returns without showing anything or replacing the listener.
            if (manager.findFragmentByTag(FragmentAdManager::class.java.name) != null) return

            FragmentAdManager().apply {
                val args = Pair("arg_config_key", configKey)
                arguments = bundleOf(
                    args,
                    Pair("arg_is_preload", isPreload)
                )
            }.also { fragment ->
                fragment.show(manager, FragmentAdManager::class.java.name)

                // A stored result and the old listener are cleared first, so a result left by an
                // earlier dialog cannot fire the new onResult, and only the latest Runnable stays
                // registered.
                manager.clearFragmentResult(REQUEST_KEY)
                manager.clearFragmentResultListener(REQUEST_KEY)

                manager.setFragmentResultListener(REQUEST_KEY, lifecycleOwner) { _, _ -> onResult.run() }
            }
        }

        private const val REQUEST_KEY = "show_interstitial_ad_request_key"
    }

    private var binding: MiniInterstitialAdDialogFragmentBinding? = null
    private var loadJob: Job? = null
    /**
     * Missing arguments give an empty key, which onViewCreated treats as a reason to skip the
     * interstitial.
     */
    private val configKey by lazy { arguments?.getString("arg_config_key") ?: "" }
    /**
     * Missing arguments default to preload mode.
     */
    private val isPreload by lazy { arguments?.getBoolean("arg_is_preload") ?: true }
    override fun getTheme() = R.style.Theme_MiniFullScreenDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Creates the shared AdManager if needed and starts loading the native ad as soon as the
        // dialog attaches, before its view exists.
        if (AdManager.instance == null) AdManager.instance = AdManager(context)
        AdManager.instance!!.loadNativeWithTimeout(context, "native_full_screen")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MiniInterstitialAdDialogFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the destroyed view hierarchy is no longer referenced.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        (childFragmentManager.findFragmentById(R.id.fragmentContainerView) as? NativeAdFragment)?.apply {
            if (AdManager.instance == null) AdManager.instance = AdManager(requireContext())
            AdManager.instance!!.fullScreenManager.let { manager ->
                manager.config.lastShownAt = System.currentTimeMillis()
                manager.config.shownCount = 1
                manager.showPending = false
            }

            AnalyticsTracker2.logEvent(requireContext(), "fna_close", hashMapOf("type" to if (adShown) "button" else "back"))
        }

        // The result is posted before super.onDismiss and reaches the listener registered in show.
        setFragmentResult(REQUEST_KEY, bundleOf())
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a state restore, or with no config key, the interstitial step is skipped and the
        // dialog goes straight to the native ad or dismisses itself.
        if (savedInstanceState != null || configKey.isEmpty()) {
            showNativeAdOrDismiss()
            return
        }

        // The dialog stays non-cancelable until ensureAdFragment applies the configured setting.
        isCancelable = false

        // Defaults to 1 second unless settings.delaySeconds is present. For example, 3 becomes
        // 3000 ms, while 0 or a negative value skips the delay.
        var delaySec = 1
        if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(requireContext())
        AdConfigManager.instance!!.adConfig?.settings?.delaySeconds?.let { delaySec = it }

        val delayTimeMs = delaySec * 1000L
        // The delay applies only in preload mode when AdManager reports the full-screen ad as
        // ready for this key. Otherwise loadAndShowAd runs immediately.
        if (isPreload && delayTimeMs > 0) {
            if (AdManager.instance == null) AdManager.instance = AdManager(requireContext())
            if (AdManager.instance!!.isReadyToLoadFullScreen(configKey)) {
                lifecycleScope.launch {
                    delay(delayTimeMs)
                    loadAndShowAd()
                }
                return
            }
        }
        loadAndShowAd()
    }

    fun showNativeAdOrDismiss() {
        if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(requireContext())
        // If the native slot is disabled, the dialog closes, which still posts the result through
        // onDismiss.
        if (AdConfigManager.instance!!.isEnabled("native_full_screen")) { ensureAdFragment().showNativeAd() } else dismiss()
    }

    fun loadAndShowAd() {
        val callback = Runnable {
            // Cancels the polling job if it is still running, so it cannot attach the fragment a
            // second time after this callback.
            loadJob?.takeIf { it.isActive }?.cancel()
            showNativeAdOrDismiss()
        }

        if (isPreload) {
            if (AdManager.instance == null) AdManager.instance = AdManager(requireContext())
            AdManager.instance!!
                .showFullScreenWithCallback(requireActivity(), callback, configKey, true)
        } else {
            if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(requireContext())
            // The non-preload path resets lastShownAt and shownCount to 0 before calling showAd
            // directly.
            AdConfigManager.instance!!.lastShownAt = 0L
            AdConfigManager.instance!!.shownCount = 0
            if (AdManager.instance == null) AdManager.instance = AdManager(requireContext())
            AdManager.instance!!
                .fullScreenManager.showAd(requireActivity(), configKey, false, true, callback)
        }

        if (AdManager.instance == null) AdManager.instance = AdManager(requireContext())
        val adManager = AdManager.instance!!
        // Poll in the background, then attach the native ad fragment on the main thread
        loadJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Checks every 300 ms until showPending becomes true. The loop has no other exit, so
            // it ends only through that flag, the callback's cancel or the end of the view
            // lifecycle.
            while (!adManager.fullScreenManager.showPending) {
                delay(300)
            }
            // Fragment transactions must run on the main thread.
            withContext(Dispatchers.Main) {
                ensureAdFragment()
            }
        }
    }

    fun ensureAdFragment(): NativeAdFragment {
        if (AdConfigManager.instance == null) AdConfigManager.instance = AdConfigManager(requireContext())
        // Defaults to cancelable when the setting or the config is missing.
        isCancelable = AdConfigManager.instance!!.adConfig?.settings?.cancelable ?: true

        return childFragmentManager.run {
            val containerId = R.id.fragmentContainerView
            val existing = findFragmentById(containerId) as? NativeAdFragment
            // A visible existing fragment is returned without committing a new transaction.
            if (existing != null && existing.isVisible && existing.userVisibleHint) return@run existing

            (existing ?: NativeAdFragment()).also {
                // allowStateLoss lets the replace go through even after state has been saved. An
                // existing but hidden fragment is re-added instead of being recreated.
                commit(allowStateLoss = true) {
                    replace(containerId, it)
                }
            }
        }
    }
}
