/*
 * Marker interface that adds no methods to MessageLiteOrBuilder.
 */
package app.firestore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RunQueryResponseOrBuilder extends MessageLiteOrBuilder{}
