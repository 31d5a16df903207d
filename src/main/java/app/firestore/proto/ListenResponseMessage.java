package app.firestore.proto;

import com.google.firestore.v1.ListenResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implements MessageLiteOrBuilder directly; no ListenResponse-specific interface is declared here.
 */
public final class ListenResponseMessage extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public ListenResponseMessage() {
    // Every instance starts from the shared ListenResponse default instance.
    super(ListenResponse.getDefaultInstance());
  }
}
