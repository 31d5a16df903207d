/*
 * Builder for the Firestore WriteRequest message; its constructor seeds it with that message's
 * default instance.
 */
package app.firestore.proto;

import com.google.firestore.v1.WriteRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WriteRequestMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public WriteRequestMessage() {
    super(WriteRequest.getDefaultInstance());
  }
}
