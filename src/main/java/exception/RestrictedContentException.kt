package exception

/**
 * Thrown when fetched content matches the restricted keywords of the remote config.
 */
class RestrictedContentException(message: String) : Exception(message)
