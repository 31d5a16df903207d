package com.google.firestore.v1;

/** Stand-in for Firestore's v1 WriteResponse message (no lite protos served); see FieldlessMessage. */
public final class WriteResponse extends FieldlessMessage {
  private static final WriteResponse DEFAULT_INSTANCE = register(WriteResponse.class, WriteResponse::new);

  private WriteResponse() {}

  public static WriteResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
