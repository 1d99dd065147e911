// Stand-in for Firebase encoders' ObjectEncoder under the package name the tree's copy of its JSON
// encoder uses (json.encoder.*): the tree's own app.encoding.ValueEncoder over an object context.
package encoding;

import app.encoding.ObjectEncoderContext;
import app.encoding.ValueEncoder;

public interface ObjectEncoder<T> extends ValueEncoder<T, ObjectEncoderContext> {
}
