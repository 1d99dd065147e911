// Stand-in for the string and boolean value encoders of Firebase's JSON encoder that the tree's copy
// (json.encoder.JsonEncoderBuilder) registers: each writes its value as is.
package json.encoder;

import app.encoding.ValueEncoderContext;
import encoding.TypeEncoder;
import java.io.IOException;

final class StringEncoder implements TypeEncoder<String> {
    @Override
    public void encode(String value, ValueEncoderContext context) throws IOException {
        context.addString(value);
    }
}

final class BooleanEncoder implements TypeEncoder<Boolean> {
    @Override
    public void encode(Boolean value, ValueEncoderContext context) throws IOException {
        context.addBoolean(value);
    }
}
