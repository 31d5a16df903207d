/*
 * Builder for the Firestore ListenRequest message; its constructor seeds it with that message's
 * default instance.
 */
package app.firestore.proto;

import com.google.firestore.v1.ListenRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListenRequestMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ListenRequestMessage() {
    super(ListenRequest.getDefaultInstance());
  }
}
