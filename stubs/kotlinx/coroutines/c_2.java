// Stand-in for a minified kotlinx.coroutines-internal class (a cancellable continuation as an SDK
// bundles it) that app.channels.ChannelAdapter calls: b(segment, index) registers the cell to clear
// on cancellation.
package kotlinx.coroutines;

import app.internal.Segment;

public interface c_2<T> {
    void b(Segment<?> segment, int index);
}
