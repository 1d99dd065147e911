/*
 * Routes a tapped home menu card by its type: APP cards open a store page, WEB cards open a view
 * intent, and FUNCTION cards open more apps or a content screen. Content screens are started from
 * the callback of a full-screen ad, and the shared AdManager is created from the current activity
 * when absent. Every tap, handled or not, ends with a click_home_menu_item analytics event.
 */
package app.home

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.os.bundleOf
import app.config.AdConfigManager
import app.recommendation.ui.PacksFragment
import contentlist.ContentListFragment
import data.content.MenuItemType
import mini.moon.ads.AdManager
import mini.moon.core.presentation.ui.common.IntentActivity
import homeui.HomeUiModel
import moreapps.MoreAppsFragment
import store.StoreLauncher
import ui.AnalyticsLoggerBuilder

class MenuClickFunction(private val receiver: HomeFragment) : (HomeUiModel) -> Unit {

    override fun invoke(cardModel: HomeUiModel) {
        val type = cardModel.type
        val data = cardModel.data

        with(receiver)
        {
            when (type)
            {
                MenuItemType.APP         -> if (null != data) {

                    StoreLauncher.openApp(requireContext(), data)

                }
                // If no app can handle the URL, the exception is caught and becomes a short toast
                // instead of a crash.
                MenuItemType.WEB         -> if (null != data) requireContext().run {

                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data)))
                    } catch (e: Exception) {
                        Toast.makeText(this, "No apps can perform this action.", Toast.LENGTH_SHORT).show()
                    }

                }
                MenuItemType.FUNCTION    -> if (null != data)
                {
                    // The more_apps value opens either the in-app list or the developer's store
                    // page, depending on app config.
                    if (data == "more_apps")
                        if (appConfig.isInternalMoreAppsEnabled())
                        {
                            startActivity(IntentActivity.IntentBuilder.createIntent(requireContext(), MoreAppsFragment::class.java)!!)
                            val context = requireContext()
                            // The in-app screen, opened without a full-screen ad, still counts
                            // towards the ad interval.
                            AdConfigManager.getInstance(context).recordShow()
                        }
                        else
                            StoreLauncher.openMoreApps(requireContext(), appConfig.getDeveloperId())
                    else if (data != "content_pack")
                    {
                        // Any other FUNCTION value is treated as a category id and passed in the
                        // bundle; for example, data "maps" opens ContentListFragment with
                        // CATEGORY_ID set to "maps".
                        val activity = requireActivity()
                        // Creates the shared AdManager on first use so the non-null assertion on
                        // the next line holds.
                        if (AdManager.instance == null) AdManager.instance = AdManager(activity)
                        AdManager.instance!!.showFullScreenWithCallback(activity,
                            {
                                // Navigation is passed to the ad call as its callback rather than
                                // run directly.
                                startActivity(
                                    IntentActivity.IntentBuilder.createIntent(
                                        requireContext(),
                                        ContentListFragment::class.java,
                                        bundleOf(ContentListFragment.CATEGORY_ID to data)
                                    )!!
                                )
                            },
                            "full_list",
                            false
                        )
                    } else
                    {
                        val activity = requireActivity()
                        if (AdManager.instance == null) AdManager.instance = AdManager(activity)
                        AdManager.instance!!.showFullScreenWithCallback(activity,
                            {
                                startActivity(IntentActivity.IntentBuilder.createIntent(requireContext(), PacksFragment::class.java)!!)
                            },
                            "full_packs",
                            false
                        )
                    }
                }
                else        -> {}
            }

        }

        val context = receiver.requireContext()
        // Data is added only when present, so the event always has type and name and sometimes
        // data.
        val params = hashMapOf("type" to type.value, "name" to cardModel.name)
        if (null != data) params["data"] = data
        AnalyticsLoggerBuilder(context).build().logEvent("click_home_menu_item", params)
    }
}
