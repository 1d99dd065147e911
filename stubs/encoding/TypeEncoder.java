// Stand-in for Firebase encoders' ValueEncoder of a single value under the package name the tree's
// copy of its JSON encoder uses (json.encoder.*): the tree's own app.encoding.ValueEncoder over a value context.
package encoding;

import app.encoding.ValueEncoder;
import app.encoding.ValueEncoderContext;

public interface TypeEncoder<T> extends ValueEncoder<T, ValueEncoderContext> {
}
