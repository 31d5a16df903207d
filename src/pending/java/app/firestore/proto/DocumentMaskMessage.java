package app.firestore.proto;

import com.google.firestore.v1.DocumentMask;
import com.google.protobuf.c6_2;
import com.google.protobuf.r8_2;

/**
 * Implements r8_2 directly, not DocumentMaskOrBuilder, so it cannot be assigned to that interface.
 */
public final class DocumentMaskMessage extends c6_2 implements r8_2 {
  public DocumentMaskMessage() { super(DocumentMask.DEFAULT_INSTANCE); }
}
