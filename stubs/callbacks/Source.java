// Stand-in for the source type that callbacks.Callback.Acceptor accepts (an SDK's callback library).
package callbacks;

public interface Source<T> {
}
