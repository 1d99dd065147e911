/*
 * Adapts a function on recommended-app lists into a LiveData Observer that passes each change
 * straight through.
 */
package app.recommendation

import androidx.lifecycle.Observer
import mini.moon.recommendation.ItemRecommendedApp

class LiveDataObserver(private val function: Function1<List<ItemRecommendedApp>, Unit>) : Observer<List<ItemRecommendedApp>> {
    override fun onChanged(value: List<ItemRecommendedApp>) {
        function.invoke(value)
    }
}
