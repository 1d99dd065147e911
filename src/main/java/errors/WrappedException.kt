/*
 * Exception that pairs a message with the Throwable that caused it.
 */
package errors

class WrappedException(s: String, e: Throwable) : Exception(s, e)
