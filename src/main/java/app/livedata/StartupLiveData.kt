package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * LiveData that a view model sets (on the main thread) or posts (from any thread) for its screen
 * to observe.
 */
open class StartupLiveData<T> : MutableLiveData<T>()
