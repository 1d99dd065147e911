// Stand-in for Firebase encoders' EncoderConfig interface that json.encoder.JsonEncoderBuilder implements.
package config;

public interface EncoderBuilder<T extends EncoderBuilder<T>> {
}
