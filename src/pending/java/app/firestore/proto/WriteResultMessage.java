package app.firestore.proto;

import com.google.firestore.v1.WriteResult;
import com.google.protobuf.c6_2;

/**
 * Implements WriteResultOrBuilder, so it can be passed wherever that interface is expected.
 */
public final class WriteResultMessage extends c6_2
    implements WriteResultOrBuilder {
  public WriteResultMessage() {
    // Every instance starts from the single shared WriteResult default instance.
    super(WriteResult.DEFAULT_INSTANCE);
  }
}
