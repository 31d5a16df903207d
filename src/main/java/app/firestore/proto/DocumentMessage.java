/*
 * Builder for a Firestore Document, seeded with its default instance and typed as
 * MapValueOrBuilder.
 */
package app.firestore.proto;

import com.google.firestore.v1.Document;
import com.google.protobuf.GeneratedMessageLite;

public final class DocumentMessage extends GeneratedMessageLite.Builder implements MapValueOrBuilder {
  public DocumentMessage() {
    super(Document.getDefaultInstance());
  }
}
