package com.google.firestore.v1;

/** Stand-in for Firestore's v1 DocumentMask message (no lite protos served); see FieldlessMessage. */
public final class DocumentMask extends FieldlessMessage {
  private static final DocumentMask DEFAULT_INSTANCE = register(DocumentMask.class, DocumentMask::new);

  private DocumentMask() {}

  public static DocumentMask getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
