package com.google.firestore.v1;

/** Stand-in for Firestore's v1 ListDocumentsResponse message (no lite protos served); see FieldlessMessage. */
public final class ListDocumentsResponse extends FieldlessMessage {
  private static final ListDocumentsResponse DEFAULT_INSTANCE = register(ListDocumentsResponse.class, ListDocumentsResponse::new);

  private ListDocumentsResponse() {}

  public static ListDocumentsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
