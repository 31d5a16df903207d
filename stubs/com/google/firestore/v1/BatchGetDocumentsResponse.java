package com.google.firestore.v1;

/** Stand-in for Firestore's v1 BatchGetDocumentsResponse message (no lite protos served); see FieldlessMessage. */
public final class BatchGetDocumentsResponse extends FieldlessMessage {
  private static final BatchGetDocumentsResponse DEFAULT_INSTANCE = register(BatchGetDocumentsResponse.class, BatchGetDocumentsResponse::new);

  private BatchGetDocumentsResponse() {}

  public static BatchGetDocumentsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
