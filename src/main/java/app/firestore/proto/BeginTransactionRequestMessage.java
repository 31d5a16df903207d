/*
 * Builder for BeginTransactionRequest messages, exposed only through the generic
 * MessageLiteOrBuilder interface.
 */
package app.firestore.proto;

import com.google.firestore.v1.BeginTransactionRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BeginTransactionRequestMessage extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public BeginTransactionRequestMessage() {
    // Begins from the default request, with every field at its default.
    super(BeginTransactionRequest.getDefaultInstance());
  }
}
