package appopen

/**
 * Callback nhận kết quả của một lần load ad.
 */
interface LoadCallback<in T> {
    /**
     * T is contravariant: a callback for a supertype can serve a narrower load.
     */
    fun onFailure(error: RuntimeException)
    fun onSuccess(data: T)
}
