/*
 * Applies the app's chosen language to Android resources. getLanguageCode prefers the stored
 * pref_language_code and falls back to the device default language when that value is empty.
 * wrapContext returns a new Context built from a copy of the original configuration, leaving the
 * original untouched. setAppLocale instead changes the given resources' configuration in place.
 */
package app.locale

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import preferences.AppPreferences
import preferences.CommonPrefsHelper
import java.util.Locale

class AppLocaleManager(val commonSharedPreferences: AppPreferences) {

    fun getLanguageCode(): String {
        val prefsValue: String? = CommonPrefsHelper.getString(
            commonSharedPreferences,
            "pref_language_code"
        )
        // An empty stored code is treated as no choice. The !! requires CommonPrefsHelper to
        // return a non-null value.
        if (prefsValue!!.isEmpty()) {
            return Locale.getDefault().getLanguage()
        } else {
            return prefsValue
        }
    }

    public fun wrapContext(context: Context): Context {
        val configuration: Configuration = Configuration(context.resources.configuration)
        // The language code alone builds the Locale, so no country part is applied.
        configuration.setLocale(Locale(getLanguageCode()))
        val appContext: Context = context.createConfigurationContext(configuration)
        return appContext
    }

    companion object {
        @JvmStatic
        public fun setAppLocale(context: Context, language: String) {
            val resources: Resources = context.resources
            val locale = Locale(language)
            val displayMetrics: DisplayMetrics = resources.getDisplayMetrics()

            // set the new locale on the current configuration of the resources
            val configuration: Configuration = resources.getConfiguration()
            // This edits the Configuration object held by the resources, so the new locale reaches
            // everything sharing these resources once updateConfiguration runs.
            configuration.locale = locale

            // update the configuration
            resources.updateConfiguration(configuration, displayMetrics)
        }
    }
}
