package app.encoding;

/** An exception that is thrown if an encoding error has occurred. */
public final class EncodingException extends RuntimeException {

  /**
   * Unchecked, so encoders may throw it without declaring it.
   */
  public EncodingException(String message) {
    super(message);
  }

  public EncodingException(String message, Throwable cause) {
    super(message, cause);
  }
}
