// Stand-in for an SDK class of Tapjoy (not served): only the members the tree calls.
package com.tapjoy;

/** Receives the result of a task. */
public interface TJTaskHandler<T> {
    void onComplete(T result);
}
