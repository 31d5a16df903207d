/*
 * Builder for DocumentRemove messages, typed only as MessageLiteOrBuilder.
 */
package app.firestore.proto;

import com.google.firestore.v1.DocumentRemove;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DocumentRemoveMessage extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public DocumentRemoveMessage() {
    // Seeds the builder from the default DocumentRemove instance, so no field starts set.
    super(DocumentRemove.getDefaultInstance());
  }
}
