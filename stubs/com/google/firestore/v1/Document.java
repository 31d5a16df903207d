package com.google.firestore.v1;

/** Stand-in for Firestore's v1 Document message (no lite protos served); see FieldlessMessage. */
public final class Document extends FieldlessMessage {
  private static final Document DEFAULT_INSTANCE = register(Document.class, Document::new);

  private Document() {}

  public static Document getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
