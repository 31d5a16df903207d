package com.google.firestore.v1;

/** Stand-in for Firestore's v1 WriteResult message (no lite protos served); see FieldlessMessage. */
public final class WriteResult extends FieldlessMessage {
  private static final WriteResult DEFAULT_INSTANCE = register(WriteResult.class, WriteResult::new);

  private WriteResult() {}

  public static WriteResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
