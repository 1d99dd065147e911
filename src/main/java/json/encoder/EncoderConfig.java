/*
 * Wraps a JsonEncoderBuilder in one final field set at construction.
 */
package json.encoder;

public final class EncoderConfig {
    public final JsonEncoderBuilder config;

    public EncoderConfig(JsonEncoderBuilder config) {
        this.config = config;
    }
}
