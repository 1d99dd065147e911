package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** This interface provides the ability to add named fields when encoding objects. */
public interface ObjectEncoderContext {
  /** Adds a field with an arbitrary value. */
  @NonNull
  ObjectEncoderContext add(@NonNull FieldDescriptor field, @Nullable Object value)
      throws IOException;

  /** Adds a field of type 'int'. */
  @NonNull
  ObjectEncoderContext add(@NonNull FieldDescriptor field, int value) throws IOException;

  /** Adds a field of type 'long'. */
  @NonNull
  ObjectEncoderContext add(@NonNull FieldDescriptor field, long value) throws IOException;

  /** Adds a field of type 'boolean'. */
  @NonNull
  ObjectEncoderContext add(@NonNull FieldDescriptor field, boolean value) throws IOException;
}
