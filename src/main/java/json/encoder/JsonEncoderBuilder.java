/*
 * Collects the tables that JSON output uses: a map of object encoders, a map of value encoders, a
 * fallback encoder and a null-skipping flag. The constructor seeds value encoders for String,
 * Boolean and Date. registerEncoder adds object encoders. Both keep each class in at most one of
 * the two maps.
 */
package json.encoder;

import androidx.annotation.NonNull;

import config.EncoderBuilder;

import encoding.ObjectEncoder;
import encoding.TypeEncoder;
import app.encoding.ValueEncoderContext;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonEncoderBuilder implements EncoderBuilder<JsonEncoderBuilder> {
    /**
     * Variant 0 throws EncodingException for any value it is given.
     */
    public static final UnsupportedTypeEncoder DEFAULT_ENCODER =
            new UnsupportedTypeEncoder(0);
    public static final StringEncoder STRING_ENCODER = new StringEncoder();
    public static final BooleanEncoder BOOLEAN_ENCODER = new BooleanEncoder();
    public static final DateEncoder DATE_ENCODER = new DateEncoder();

    public final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final HashMap<Class<?>, TypeEncoder<?>> valueEncoders;
    public final UnsupportedTypeEncoder fallbackEncoder;

    public boolean ignoreNullValues;

    public JsonEncoderBuilder() {
        objectEncoders = new HashMap<>();
        valueEncoders = new HashMap<>();
        fallbackEncoder = DEFAULT_ENCODER;
        ignoreNullValues = false;

        valueEncoders.put(String.class, STRING_ENCODER);
        // Removing the class from the other map keeps it in one table only. registerEncoder does
        // the same in reverse.
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, DATE_ENCODER);
        objectEncoders.remove(Date.class);
    }

    @NonNull
    public final <T> EncoderBuilder registerEncoder(
            @NonNull Class<T> tClass,
            @NonNull ObjectEncoder<? super T> objectEncoder
    ) {
        // Registering Date.class here drops DATE_ENCODER, because its value entry is removed on
        // the next line.
        objectEncoders.put(tClass, objectEncoder);
        valueEncoders.remove(tClass);
        return this;
    }


    public static final class DateEncoder implements TypeEncoder<Date> {
        /**
         * The quoted Z is literal text, so the UTC zone set below is what makes it accurate. For
         * example, epoch 0 formats as 1970-01-01T00:00:00.000Z.
         */
        public static final SimpleDateFormat dateFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        static {
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(@NonNull Date value, @NonNull ValueEncoderContext encoderContext)
                throws IOException {
            encoderContext.addString(dateFormat.format(value));
        }
    }
}
