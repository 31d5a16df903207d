package app.firestore.proto;

import com.google.firestore.v1.DocumentDelete;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implements MessageLiteOrBuilder directly, not DocumentDeleteOrBuilder, so it cannot be assigned to that
 * interface.
 */
public final class DocumentDeleteMessage extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public DocumentDeleteMessage() {
    // Every instance starts from the shared DocumentDelete default instance.
    super(DocumentDelete.getDefaultInstance());
  }
}
