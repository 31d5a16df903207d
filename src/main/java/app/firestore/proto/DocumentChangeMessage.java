/*
 * Builder for the Firestore DocumentChange message; its constructor seeds it with that message's
 * default instance.
 */
package app.firestore.proto;

import com.google.firestore.v1.DocumentChange;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DocumentChangeMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public DocumentChangeMessage() {
    super(DocumentChange.getDefaultInstance());
  }
}
