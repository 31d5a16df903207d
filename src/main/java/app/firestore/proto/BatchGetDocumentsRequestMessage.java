/*
 * Builder for a BatchGetDocumentsRequest; its constructor seeds it with the request's default
 * instance, so the builder starts from the message defaults.
 */
package app.firestore.proto;

import com.google.firestore.v1.BatchGetDocumentsRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatchGetDocumentsRequestMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public BatchGetDocumentsRequestMessage() {
    super(BatchGetDocumentsRequest.getDefaultInstance());
  }
}
