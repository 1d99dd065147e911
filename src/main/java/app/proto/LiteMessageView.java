package app.proto;

import com.google.protobuf.i1_2;

// Marker interface for a protobuf lite message.
public interface LiteMessageView extends i1_2 {

}
