/*
 * Reader interface for MapValue that adds no members to MessageLiteOrBuilder.
 */
package app.firestore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MapValueOrBuilder extends MessageLiteOrBuilder {

}
