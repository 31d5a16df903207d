package app.firestore.proto;

import com.google.firestore.v1.DocumentRemove;
import com.google.protobuf.c6_2;
import com.google.protobuf.r8_2;

/**
 * Every instance starts from the shared DocumentRemove default instance.
 */
public final class DocumentRemoveMessage extends c6_2
    implements r8_2 {
  public DocumentRemoveMessage() {
    super(DocumentRemove.DEFAULT_INSTANCE);
  }
}
