/*
 * Writes Java values as JSON through one android.util.JsonWriter. It serves both as the context
 * that object encoders use to add named fields and as the context that value encoders use to write
 * a bare string or boolean. appendValue decides how to write a value by checking, in order: null,
 * Number, arrays, collections, maps, a registered object encoder, a registered value encoder,
 * enums, and finally the fallback. Object encoders call back into add(...) on this same writer
 * between beginObject and endObject, so nested objects are written by recursion on the shared
 * JsonWriter.
 */
package json.encoder;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.encoding.EncodingException;
import app.encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import encoding.TypeEncoder;
import app.encoding.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * The maps passed to the constructor are stored as given, so entries added to them later are
     * seen by later writes.
     */
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, TypeEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    public final JsonWriter jsonWriter;
    /**
     * When true, a null field is left out entirely, name included.
     */
    public final boolean skipNulls;
    // Checked before each write; set once in the constructor.
    public final boolean open;

    public JsonValueWriter(@NonNull Writer writer,
                    @NonNull HashMap<Class<?>, ObjectEncoder<?>> objectEncoders,
                    @NonNull HashMap<Class<?>, TypeEncoder<?>> valueEncoders,
                    UnsupportedTypeEncoder fallbackEncoder,
                    boolean skipNulls) {
        open = true;
        jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    // ----- precondition checking

    public final void ensureOpen() throws IOException {
        if (!open) {
            throw new IllegalStateException(
                    "Parent context used since this context was created. "
                            + "Cannot use this context anymore.");
        }
    }

    // ----- value encoders

    @NonNull
    @Override
    public ValueEncoderContext addString(@Nullable String value) throws IOException {
        ensureOpen();
        jsonWriter.value(value);
        return this;
    }

    @NonNull
    @Override
    public ValueEncoderContext addBoolean(boolean value) throws IOException {
        ensureOpen();
        jsonWriter.value(value);
        return this;
    }

    @NonNull
    @Override
    public ObjectEncoderContext add(@NonNull FieldDescriptor field, int value) throws IOException {
        // Primitive fields always write both name and value; skipNulls plays no part here.
        String fieldName = field.name;
        ensureOpen();
        jsonWriter.name(fieldName);
        ensureOpen();
        jsonWriter.value(value);
        return this;
    }

    // ----- object encoders

    @NonNull
    @Override
    public ObjectEncoderContext add(
            @NonNull FieldDescriptor field,
            @Nullable Object value) throws IOException {
        // Goes through addField, so a null value obeys skipNulls.
        addField(value, field.name);
        return this;
    }

    @NonNull
    @Override
    public ObjectEncoderContext add(
            @NonNull FieldDescriptor field,
            long value) throws IOException {
        String fieldName = field.name;
        ensureOpen();
        jsonWriter.name(fieldName);
        ensureOpen();
        jsonWriter.value(value);
        return this;
    }

    @NonNull
    @Override
    public ObjectEncoderContext add(
            @NonNull FieldDescriptor field,
            boolean value) throws IOException {
        String fieldName = field.name;
        ensureOpen();
        jsonWriter.name(fieldName);
        ensureOpen();
        jsonWriter.value(value);
        return this;
    }

    // ----- miscellaneous

    @NonNull
    public final JsonValueWriter addField(
            @Nullable Object value,
            @NonNull String fieldName) throws IOException {
        // With skipNulls, a null returns before the name is written, so the key is absent: a field
        // a set to null gives {} rather than {"a":null}.
        if (skipNulls) {
            if (value == null) {
                // skip if the value is null and the skipNulls is true.
                return this;
            }
            ensureOpen();
            jsonWriter.name(fieldName);
            appendValue(value);
            return this;
        }
        ensureOpen();
        jsonWriter.name(fieldName);
        // Here the name has already been written, so a null value must become an explicit JSON
        // null to keep the output valid.
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            appendValue(value);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final JsonValueWriter appendValue(@Nullable Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return this;
        }
        // Numbers go straight to JsonWriter before either map is consulted, so an encoder
        // registered for Integer or Double is never used.
        if (value instanceof Number) {
            jsonWriter.value((Number) value);
            return this;
        }
        // Arrays are checked before collections and maps. A byte[] becomes one base64 string with
        // no line breaks, while other arrays become JSON arrays.
        if (value.getClass().isArray()) {
            // byte arrays are encoded as base64.
            if (value instanceof byte[]) {
                byte[] blob = (byte[]) value;
                ensureOpen();
                jsonWriter.value(Base64.encodeToString(blob, Base64.NO_WRAP));
                return this;
            }
            jsonWriter.beginArray();
            if (value instanceof int[]) {
                for (int i : (int[]) value) {
                    jsonWriter.value(i);
                }
            } else if (value instanceof long[]) {
                for (long i : (long[]) value) {
                    ensureOpen();
                    jsonWriter.value(i);
                }
            } else if (value instanceof double[]) {
                for (double i : (double[]) value) {
                    jsonWriter.value(i);
                }
            } else if (value instanceof boolean[]) {
                for (boolean i : (boolean[]) value) {
                    jsonWriter.value(i);
                }
            } else if (value instanceof Number[]) {
                for (Number i : (Number[]) value) {
                    appendValue(i);
                }
            } else {
                // Any other object array, including nested primitive arrays such as int[][],
                // recurses per element, so {{1,2},{3}} becomes [[1,2],[3]].
                for (Object i : (Object[]) value) {
                    appendValue(i);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        // Collections are written as arrays in iteration order, before the encoder maps are
        // checked, so a registered encoder for a list type is never reached.
        if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object element : (Collection<?>) value) {
                appendValue(element);
            }
            jsonWriter.endArray();
            return this;
        }
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            jsonWriter.beginObject();
            // Entries go through addField, so null map values are skipped under skipNulls:
            // {a=null, b=1} writes {"b":1}.
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Object key = entry.getKey();
                try {
                    // A non-String key fails this cast and is rethrown as an EncodingException
                    // naming the key and its class.
                    String fieldName = (String) key;
                    addField(entry.getValue(), fieldName);
                } catch (ClassCastException ex) {
                    String message = String.format(
                            "Only String keys are "
                                    + "currently supported in maps, got %s of type %s instead.",
                            key,
                            key.getClass());
                    throw new EncodingException(message, ex);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // is a 'compound' type?
        ObjectEncoder objectEncoder = objectEncoders.get(value.getClass());
        // The lookup is by exact class, so a subclass of a registered type does not match and
        // falls through to the later checks.
        if (objectEncoder != null) {
            // The encoder writes fields only; this method supplies the surrounding braces.
            jsonWriter.beginObject();
            objectEncoder.encode(value, this);
            jsonWriter.endObject();
            return this;
        }
        // a plain value type (String, Boolean, Date, etc.)
        TypeEncoder typeEncoder = valueEncoders.get(value.getClass());
        // Value encoders write a bare value, such as DateEncoder's addString, with no braces
        // around it.
        if (typeEncoder != null) {
            typeEncoder.encode(value, this);
            return this;
        }
        // if not, maybe it is an enum
        if (value instanceof Enum) {
            // Enums are written as their name() string, but only after both maps are tried, so a
            // registered encoder takes precedence.
            String enumName = ((Enum<?>) value).name();
            ensureOpen();
            jsonWriter.value(enumName);
            return this;
        }
        // fall back to an object
        jsonWriter.beginObject();
        // With the builder's default fallback, this call throws an EncodingException for any value
        // that reaches it.
        fallbackEncoder.encode(value, this);
        jsonWriter.endObject();
        return this;
    }
}
