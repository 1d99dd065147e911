// Stand-in for the minified name under which the tree calls Koin's view model lookup for a
// component (Koin's getViewModel(qualifier, owner, clazz, parameters) for ComponentCallbacks,
// which koin-android 3.5 no longer has): hands on to koin-android's resolveViewModel.
package com.appodeal.ads.adapters.bidmachine

import android.content.ComponentCallbacks
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel.ViewModelProviderFactory
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

object f_2 {
    /**
     * The view model of [clazz] in the store that [owner] gives, created by Koin with
     * [parameters] when the store has none yet.
     */
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun <T : ViewModel> F(
        callbacks: ComponentCallbacks,
        clazz: KClass<T>,
        owner: () -> ViewModelProviderFactory,
        parameters: ParametersDefinition?,
    ): T {
        val viewModelOwner = owner()
        val extras = (viewModelOwner.stateRegistry as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        // Key and qualifier are passed as null, so only an unqualified Koin definition of clazz
        // resolves.
        return resolveViewModel(
            clazz, viewModelOwner.viewModelStore, null, extras, null, callbacks.getKoinScope(), parameters
        )
    }
}
