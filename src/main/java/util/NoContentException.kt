package util

/**
 * Thrown when the first page of a content request comes back empty.
 */
class NoContentException(message: String) : Exception(message)
