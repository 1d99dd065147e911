package app.home

import android.widget.CompoundButton
import analytics.Analytics
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.AnalyticsLoggerBuilder

class HideUnsupportedListener(val fragment: HomeFragment)
    : CompoundButton.OnCheckedChangeListener
{
    // Keeps the hide-unsupported preference in step with the switch and logs each real change.
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean)
    {
        val viewModel = fragment.getViewModel()
        val preferences = viewModel.preferences
        // Skips equal values so a switch set from code to the stored value causes no reload or
        // event.
        if (isChecked != preferences.hideUnsupportedContent)
        {
            preferences.putBoolean("pref_is_hide_unsupported_content", isChecked)
            // Rebuilds the list only if content was already loaded; otherwise the first load reads
            // the new preference.
            if (viewModel.repository.isContentLoaded()) viewModel.viewModelScope.launch {
                viewModel.repository.recommendedContentList()
            }
            // Throws if analytics was never initialised.
            AnalyticsLoggerBuilder(Analytics.instance!!).build().logEvent(
                "on_change_hide_unsupported_content",
                hashMapOf("is_hidden" to isChecked.toString())
            )
        }
    }
}
