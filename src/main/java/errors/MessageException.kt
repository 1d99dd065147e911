package errors

// Message-only exceptions
class MessageException(msg: String) : Exception(msg)
