package app.flow.datastate

/**
 * State of loading data.
 */
sealed class DataState<T> {

    data class Result<T>(
        val result: T
    ) : DataState<T>()

    data class Error<T>(
        val throwable: Throwable
    ) : DataState<T>()

    /**
     * A Loading with null partialData means no value has arrived yet.
     */
    data class Loading<T>(
        /**
         * Loading can store the received value which is not a final result but
         * can be used as a partial result.
         */
        val partialData: T? = null
    ) : DataState<T>()

    val isLoading: Boolean
        get() = this is Loading<T>

    /**
     * These helpers run the block only for the matching subtype; every other state is a no-op.
     */
    inline fun onResult(
        block: (T) -> Unit
    ) {
        if (this is Result<T>) {
            block(this.result)
        }
    }

    inline fun onError(
        block: (Throwable) -> Unit
    ) {
        if (this is Error<T>) {
            block(this.throwable)
        }
    }
}
