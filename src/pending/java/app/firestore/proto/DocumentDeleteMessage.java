package app.firestore.proto;

import com.google.firestore.v1.DocumentDelete;
import com.google.protobuf.c6_2;
import com.google.protobuf.r8_2;

/**
 * Implements r8_2 directly, not DocumentDeleteOrBuilder, so it cannot be assigned to that
 * interface.
 */
public final class DocumentDeleteMessage extends c6_2
    implements r8_2 {
  public DocumentDeleteMessage() {
    // Every instance starts from the shared DocumentDelete default instance.
    super(DocumentDelete.DEFAULT_INSTANCE);
  }
}
