package com.google.firestore.v1;

/** Stand-in for Firestore's v1 DocumentRemove message (no lite protos served); see FieldlessMessage. */
public final class DocumentRemove extends FieldlessMessage {
  private static final DocumentRemove DEFAULT_INSTANCE = register(DocumentRemove.class, DocumentRemove::new);

  private DocumentRemove() {}

  public static DocumentRemove getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
