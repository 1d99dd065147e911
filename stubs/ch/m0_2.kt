// Stand-in for kotlinx.coroutines' Dispatchers under an R8 name (package ch): b is the IO dispatcher,
// as Appodeal's session copies launch their saves on it.
package ch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object m0_2 {
    @JvmField val b: CoroutineDispatcher = Dispatchers.IO
}
