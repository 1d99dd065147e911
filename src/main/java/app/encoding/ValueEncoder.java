package app.encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Encodes values of type {@code TValue} into a context of type {@code TContext}.
 *
 * @param <TValue> the type of the encoded values.
 * @param <TContext> the type the values are encoded into.
 */
public interface ValueEncoder<TValue, TContext> {

  /**
   * Writes value into context; IOExceptions from the context propagate to the caller.
   */
  void encode(@NonNull TValue value, @NonNull TContext context)
      throws IOException;
}
