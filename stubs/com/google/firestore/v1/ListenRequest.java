package com.google.firestore.v1;

/** Stand-in for Firestore's v1 ListenRequest message (no lite protos served); see FieldlessMessage. */
public final class ListenRequest extends FieldlessMessage {
  private static final ListenRequest DEFAULT_INSTANCE = register(ListenRequest.class, ListenRequest::new);

  private ListenRequest() {}

  public static ListenRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
