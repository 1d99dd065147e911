/*
 * Exception that carries a message only, with no cause attached.
 */
package errors

class SimpleException(s: String) : Exception(s)
