package com.google.firestore.v1;

/** Stand-in for Firestore's v1 ListenResponse message (no lite protos served); see FieldlessMessage. */
public final class ListenResponse extends FieldlessMessage {
  private static final ListenResponse DEFAULT_INSTANCE = register(ListenResponse.class, ListenResponse::new);

  private ListenResponse() {}

  public static ListenResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
