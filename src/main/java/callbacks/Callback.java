/*
 * Declares a nested Acceptor type whose one method takes a Source of T.
 */
package callbacks;

public interface Callback<T> {
    interface Acceptor<T> {
        void accept(Source<T> source);
    }
}
