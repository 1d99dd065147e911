// Stand-in for the error type that app.listeners.ToolbarUtils completes a future with (an SDK's
// completion error): a plain exception.
package errors;

public class CompletionError extends Exception {
    public CompletionError(String message) {
        super(message);
    }
}
