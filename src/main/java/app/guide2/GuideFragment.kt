/*
 * The guide screen is built on ViewModelFragment. It adds one help item to the extra items, and on
 * init it shows a full-screen ad and loads two native ads. Clicking the help item shows a
 * full-screen ad with a callback that reveals the empty layout, then logs a click event. Both
 * paths create the shared AdManager instance when none exists yet.
 */
package app.guide2

import addons.minecraft.pe.free.R
import android.os.Bundle
import android.view.View
import app.utility.ItemViewModel
import app.utility.ViewModelFragment
import mini.moon.ads.AdManager
import ui.AnalyticsTracker

class GuideFragment : ViewModelFragment() {
    override fun getExtraItems(): MutableList<ItemViewModel> {
        return mutableListOf<ItemViewModel>().apply {
            // The tag "help" links this item to the matching branch in onItemClicked.
            add(ItemViewModel(R.drawable.ic_baseline_help_24, getString(R.string.guide), "help"))
        }
    }

    override fun onItemClicked(tag: String) {
        super.onItemClicked(tag)
        when (tag) {
            "help" -> {
                val activity = requireActivity()
                // This runnable is handed to the ad manager as its callback. It checks isFinishing
                // so no view is touched on a closing activity, and the safe call skips it when
                // emptyLayout is absent.
                val fb = Runnable {
                    if (!activity.isFinishing) {
                        activity.findViewById<View>(R.id.emptyLayout)?.visibility = View.VISIBLE
                    }
                }
                // Shared ad manager, created on first use
                if (AdManager.instance == null) {
                    AdManager.instance = AdManager(activity)
                }
                val adManager = AdManager.instance!!
                adManager.showFullScreenWithCallback(
                    activity,
                    fb, "full_guide", false
                )
                val mContext = requireContext()
                mContext?.let {
                    val tracker = AnalyticsTracker.getInstance(it)
                    val bundle = Bundle()
                    tracker.analytics.log(bundle, "click_guide")
                }
            }
        }
    }

    override fun onInit() {
        super.onInit()
        val context = requireContext()
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(context)
        }
        AdManager.instance!!.apply {
            showFullScreen(requireActivity(), "full_guide")
            loadNativeWithTimeout(requireActivity(), "native_guide")
            loadNativeWithTimeout(requireActivity(), "native_bottom_guide")
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0x00
    }
}
