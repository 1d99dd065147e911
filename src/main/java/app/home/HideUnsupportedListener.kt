/*
 * Handles toggles of the hide-unsupported-content switch on the home screen. When the new state
 * differs from the stored preference, it saves the state and logs an analytics event. It also
 * reloads recommended content, but only when the remote config repo reports debug.
 */
package app.home

import android.widget.CompoundButton
import app.core.Analytics
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.AnalyticsLoggerBuilder

class HideUnsupportedListener(val fragment: HomeFragment)
    : CompoundButton.OnCheckedChangeListener
{
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean)
    {
        val viewModel = fragment.viewModel
        val preferences = viewModel.mainSharedPreferences
        // Skips callbacks whose value matches the stored one, so no duplicate write, reload or
        // event happens.
        if (isChecked != preferences.isHideUnsupportedContent)
        {
            preferences.putBoolean("pref_is_hide_unsupported_content", isChecked)
            if (viewModel.remoteConfigRepo.isDebug) viewModel.viewModelScope.launch {
                viewModel.getRecommendedContentList()
            }
            AnalyticsLoggerBuilder(Analytics.instance!!).build().logEvent(
                "on_change_hide_unsupported_content",
                hashMapOf("is_hidden" to isChecked.toString())
            )
        }
    }
}
