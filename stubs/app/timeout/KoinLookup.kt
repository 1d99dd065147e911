// Stand-in for the minified names under which content/detail's Inject*Service call Koin's
// look-up for a component (getKoin(callbacks), then get(qualifier, clazz, parameters)): hands
// on to koin-android's ComponentCallbacks.getKoin() and Koin.get.
package app.timeout

import android.content.ComponentCallbacks
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoin as koinOf
import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** The Koin instance that [callbacks] sees. */
fun getKoin(callbacks: ComponentCallbacks): KoinLookup = KoinLookup(callbacks.koinOf())

/** Koin's look-up with its arguments in the order the tree passes them. */
class KoinLookup(private val koin: Koin) {
    fun <T : Any> get(qualifier: Qualifier?, clazz: KClass<T>, parameters: ParametersDefinition?): T =
        koin.get(clazz, qualifier, parameters)
}
