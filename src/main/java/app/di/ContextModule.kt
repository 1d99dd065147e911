/*
 * Registers the given Context as a singleton in a Koin module, and also binds it under the
 * Application type.
 */
package app.di

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.bind

class ContextModule(private val context: Context) : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.single<Context> {
            context
        } bind (Application::class as kotlin.reflect.KClass<Context>)
    }
}
