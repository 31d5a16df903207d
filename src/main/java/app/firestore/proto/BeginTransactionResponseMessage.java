/*
 * Builder for BeginTransactionResponse messages, exposed only through the generic
 * MessageLiteOrBuilder interface.
 */
package app.firestore.proto;

import com.google.firestore.v1.BeginTransactionResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BeginTransactionResponseMessage extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public BeginTransactionResponseMessage() {
    // Begins from the default response, with every field at its default.
    super(BeginTransactionResponse.getDefaultInstance());
  }
}
