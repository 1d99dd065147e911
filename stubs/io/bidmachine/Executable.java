// Stand-in for a class of the BidMachine SDK (io.bidmachine, not served): only the members the tree calls.
package io.bidmachine;

/** A piece of work run with one argument. */
public interface Executable<T> {
    void execute(T t);
}
