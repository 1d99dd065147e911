package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** This interface provides the ability to encode values based on their types. */
public interface ValueEncoderContext {

  /** Adds a property of type 'String'. */
  @NonNull
  ValueEncoderContext addString(@Nullable String value) throws IOException;

  /** Adds a property of type 'boolean'. */
  @NonNull
  ValueEncoderContext addBoolean(boolean value) throws IOException;
}
