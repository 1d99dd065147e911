/*
 * Internal Throwable subclass that carries only a message, with no cause.
 */
package app.error2

internal class AppException(message: String) : Throwable(message)
