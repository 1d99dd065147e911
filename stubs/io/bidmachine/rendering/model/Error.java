// Stand-in for a class of the BidMachine rendering SDK (not served): only the members the tree calls.
package io.bidmachine.rendering.model;

public class Error {
    public final String message;

    public Error(String message) {
        this.message = message;
    }

    public static Error create(Throwable throwable) {
        return new Error(String.valueOf(throwable.getMessage()));
    }
}
