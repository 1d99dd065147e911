// Stand-in for DivKit's error collectors (DivKit is not on the class path) that timer.* hold: they take the errors collected; nothing reads them here.
package errors

open class ErrorCollector {
    fun collect(error: Throwable) {
    }
}

class Logger : ErrorCollector()
