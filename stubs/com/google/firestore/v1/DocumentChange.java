package com.google.firestore.v1;

/** Stand-in for Firestore's v1 DocumentChange message (no lite protos served); see FieldlessMessage. */
public final class DocumentChange extends FieldlessMessage {
  private static final DocumentChange DEFAULT_INSTANCE = register(DocumentChange.class, DocumentChange::new);

  private DocumentChange() {}

  public static DocumentChange getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
