package app.consent

import android.content.Context
import app.locale.AppLocaleManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

/**
 * The app-wide pieces the other modules and screens inject: the locale manager, and the
 * application context wrapped in the chosen language (qualifier "localized").
 */
val coreModule = module {
    single { AppLocaleManager(get()) }
    // Koin creates the single once, so it keeps the locale chosen at first use. Later changes do
    // not reach it.
    single<Context>(qualifier("localized")) { get<AppLocaleManager>().wrapContext(androidContext()) }
}
