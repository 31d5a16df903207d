/*
 * Builder for the Firestore WriteResponse message; its constructor seeds it with that message's
 * default instance.
 */
package app.firestore.proto;

import com.google.firestore.v1.WriteResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WriteResponseMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public WriteResponseMessage() {
    super(WriteResponse.getDefaultInstance());
  }
}
