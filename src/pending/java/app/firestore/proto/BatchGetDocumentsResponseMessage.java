package app.firestore.proto;

import com.google.firestore.v1.BatchGetDocumentsResponse;
import com.google.protobuf.c6_2;

/**
 * Final, and the only class shown implementing BatchGetDocumentsResponseOrBuilder.
 */
public final class BatchGetDocumentsResponseMessage extends c6_2
    implements BatchGetDocumentsResponseOrBuilder {
  public BatchGetDocumentsResponseMessage() {
    // Every instance starts from the shared BatchGetDocumentsResponse default instance.
    super(BatchGetDocumentsResponse.DEFAULT_INSTANCE);
  }
}
