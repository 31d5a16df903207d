package app.firestore.proto;

import com.google.firestore.v1.BeginTransactionResponse;
import com.google.protobuf.c6_2;
import com.google.protobuf.r8_2;

/**
 * Every instance starts from the shared BeginTransactionResponse default instance.
 */
public final class BeginTransactionResponseMessage extends c6_2
    implements r8_2 {
  public BeginTransactionResponseMessage() {
    super(BeginTransactionResponse.DEFAULT_INSTANCE);
  }
}
