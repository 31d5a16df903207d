/*
 * Builder for the Firestore ArrayValue message; its constructor seeds it with that message's
 * default instance.
 */
package app.firestore.proto;

import com.google.firestore.v1.ArrayValue;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ArrayValueMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ArrayValueMessage() {
    super(ArrayValue.getDefaultInstance());
  }
}
