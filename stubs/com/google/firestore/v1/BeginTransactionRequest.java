package com.google.firestore.v1;

/** Stand-in for Firestore's v1 BeginTransactionRequest message (no lite protos served); see FieldlessMessage. */
public final class BeginTransactionRequest extends FieldlessMessage {
  private static final BeginTransactionRequest DEFAULT_INSTANCE = register(BeginTransactionRequest.class, BeginTransactionRequest::new);

  private BeginTransactionRequest() {}

  public static BeginTransactionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
