package app.firestore.proto;

import com.google.firestore.v1.ListenResponse;
import com.google.protobuf.c6_2;
import com.google.protobuf.r8_2;

/**
 * Implements r8_2 directly; no ListenResponse-specific interface is declared here.
 */
public final class ListenResponseMessage extends c6_2
    implements r8_2 {
  public ListenResponseMessage() {
    // Every instance starts from the shared ListenResponse default instance.
    super(ListenResponse.DEFAULT_INSTANCE);
  }
}
