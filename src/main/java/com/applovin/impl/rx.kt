/*
 * Listens to bottom-navigation selections, with the meaning of its two arguments set by the action
 * code. For code 15, the first argument is the hosting fragment, and each tapped menu id maps to a
 * content-list category that opens as a separate activity. The returned Boolean tells
 * NavigationBarView whether to mark the tapped item selected.
 */
package com.applovin.impl

import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationBarView
import contentlist.ContentListFragment
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecraftaddons.R

// 15: the home screen's bottom navigation; each tab but Home opens its content list.
class rx(
    val actionType: Int,
    val firstArg: Any,
    val secondArg: Any
) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (actionType) {
            15 -> {
                val fragment = firstArg as Fragment
                // Any other menu id returns true, so the bar selects that tab normally.
                val contentType = when (item.itemId) {
                    R.id.actionNew -> "New"
                    R.id.actionPremium -> "Premium"
                    R.id.actionFavorites -> "Favorites"
                    R.id.actionInstalled -> "Downloaded"
                    else -> return true
                }
                // A detached fragment has no context, so nothing opens, but false is still
                // returned.
                fragment.context?.let {
                    fragment.startActivity(
                        IntentActivity.IntentBuilder.createIntent(
                            it,
                            ContentListFragment::class.java,
                            bundleOf(ContentListFragment.CATEGORY_ID to contentType)
                        )!!
                    )
                }
                // The list opens on its own screen, so Home stays the selected tab.
                return false
            }
        }
        // Unknown action codes leave the selection unchanged.
        return false
    }
}
