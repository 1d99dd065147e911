package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

// Marker interface for a protobuf lite message.
public interface LiteMessageView extends MessageLiteOrBuilder {

}
