package app.firestore.proto;

import com.google.firestore.v1.BeginTransactionRequest;
import com.google.protobuf.c6_2;
import com.google.protobuf.r8_2;

/**
 * Every instance starts from the shared BeginTransactionRequest default instance.
 */
public final class BeginTransactionRequestMessage extends c6_2
    implements r8_2 {
  public BeginTransactionRequestMessage() {
    super(BeginTransactionRequest.DEFAULT_INSTANCE);
  }
}
