// Stand-in for an SDK-internal class of DivKit as the Yandex Mobile Ads SDK bundles it (not served): only the members the tree calls.
package vb

/** Raises evaluation errors. */
object c_2 {
    /** Throws an evaluation error for the given expression with the given message. */
    @JvmStatic
    fun b(expression: String, message: String, cause: Throwable?): Nothing =
        throw RuntimeException("Failed to evaluate [$expression]. $message", cause)
}
