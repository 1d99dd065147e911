/*
 * Ends encoding for any value no other encoder handled, by throwing an EncodingException that
 * names the value's canonical class. The variant field only selects which switch branch runs.
 */
package json.encoder;

import app.encoding.EncodingException;
import encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

/**
 * Fallback {@link ObjectEncoder} that simply fails because the provided type is unsupported.
 */
public final class UnsupportedTypeEncoder implements ObjectEncoder<Object> {
    public final int variant;

    public UnsupportedTypeEncoder(int variant) {
        this.variant = variant;
    }

    @Override
    public final void encode(Object o, ObjectEncoderContext encoderContext) {
        // Both branches throw the same message; a java.lang.Thread value, for example, gives
        // "Couldn't find encoder for type java.lang.Thread".
        switch (variant) {
            case 0:
                throw new EncodingException(
                        "Couldn't find encoder for type " + o.getClass().getCanonicalName());
            default:
                throw new EncodingException(
                        "Couldn't find encoder for type " + o.getClass().getCanonicalName());
        }
    }
}
