package com.google.firestore.v1;

/** Stand-in for Firestore's v1 BeginTransactionResponse message (no lite protos served); see FieldlessMessage. */
public final class BeginTransactionResponse extends FieldlessMessage {
  private static final BeginTransactionResponse DEFAULT_INSTANCE = register(BeginTransactionResponse.class, BeginTransactionResponse::new);

  private BeginTransactionResponse() {}

  public static BeginTransactionResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
