package com.google.firestore.v1;

/** Stand-in for Firestore's v1 DocumentDelete message (no lite protos served); see FieldlessMessage. */
public final class DocumentDelete extends FieldlessMessage {
  private static final DocumentDelete DEFAULT_INSTANCE = register(DocumentDelete.class, DocumentDelete::new);

  private DocumentDelete() {}

  public static DocumentDelete getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
