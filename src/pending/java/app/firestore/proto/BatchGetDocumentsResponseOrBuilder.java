package app.firestore.proto;

import com.google.protobuf.r8_2;

/**
 * Declares no members; BatchGetDocumentsResponseMessage implements it.
 */
public interface BatchGetDocumentsResponseOrBuilder
  extends r8_2 {}
