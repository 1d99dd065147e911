// Stand-in for DivKit's error collectors (DivKit is not on the class path) that timer.* hold: they keep the errors logged.
package errors

open class ErrorCollector {
    val errors = mutableListOf<Throwable>()

    fun logError(error: Throwable) {
        errors.add(error)
    }

    fun collect(error: Throwable) = logError(error)
}

class Logger : ErrorCollector()
