/*
 * Builder for BatchGetDocumentsResponse messages, typed as BatchGetDocumentsResponseOrBuilder.
 */
package app.firestore.proto;

import com.google.firestore.v1.BatchGetDocumentsResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class BatchGetDocumentsResponseMessage extends GeneratedMessageLite.Builder
    implements BatchGetDocumentsResponseOrBuilder {
  public BatchGetDocumentsResponseMessage() {
    // Starting from the default instance leaves every field at its default value.
    super(BatchGetDocumentsResponse.getDefaultInstance());
  }
}
