// Stand-in for kotlinx.coroutines' Job under an R8 name (as an SDK bundles it): a(cause) cancels it.
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

public interface l_2 {
    void a(CancellationException cause);
}
