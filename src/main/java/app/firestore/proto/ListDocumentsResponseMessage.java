/*
 * Builder for a ListDocumentsResponse; its constructor seeds it with the response's default
 * instance before any fields are set.
 */
package app.firestore.proto;

import com.google.firestore.v1.ListDocumentsResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListDocumentsResponseMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ListDocumentsResponseMessage() {
    super(ListDocumentsResponse.getDefaultInstance());
  }
}
