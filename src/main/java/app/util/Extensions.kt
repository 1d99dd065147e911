package app.util

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Runs the upstream flow (network calls) on the IO dispatcher; the collector keeps its own context.
 */
fun <T> Flow<T>.applySchedulers(): Flow<T> = flowOn(Dispatchers.IO)

/**
 * The map's entries as string extras, e.g. for analytics event parameters.
 */
fun Map<String, String>.toBundle(): Bundle = Bundle().also { bundle ->
    forEach { (key, value) -> bundle.putString(key, value) }
}
