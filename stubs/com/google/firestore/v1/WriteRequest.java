package com.google.firestore.v1;

/** Stand-in for Firestore's v1 WriteRequest message (no lite protos served); see FieldlessMessage. */
public final class WriteRequest extends FieldlessMessage {
  private static final WriteRequest DEFAULT_INSTANCE = register(WriteRequest.class, WriteRequest::new);

  private WriteRequest() {}

  public static WriteRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
