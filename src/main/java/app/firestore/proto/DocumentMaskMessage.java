package app.firestore.proto;

import com.google.firestore.v1.DocumentMask;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implements MessageLiteOrBuilder directly, not DocumentMaskOrBuilder, so it cannot be assigned to that interface.
 */
public final class DocumentMaskMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public DocumentMaskMessage() { super(DocumentMask.getDefaultInstance()); }
}
