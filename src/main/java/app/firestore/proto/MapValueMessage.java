/*
 * Builder for MapValue messages; it implements MessageLiteOrBuilder, not MapValueOrBuilder.
 */
package app.firestore.proto;

import com.google.firestore.v1.MapValue;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MapValueMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  /**
   * Starts from the default MapValue.
   */
  public MapValueMessage() { super(MapValue.getDefaultInstance()); }

}
