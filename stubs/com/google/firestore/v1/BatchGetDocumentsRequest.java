package com.google.firestore.v1;

/** Stand-in for Firestore's v1 BatchGetDocumentsRequest message (no lite protos served); see FieldlessMessage. */
public final class BatchGetDocumentsRequest extends FieldlessMessage {
  private static final BatchGetDocumentsRequest DEFAULT_INSTANCE = register(BatchGetDocumentsRequest.class, BatchGetDocumentsRequest::new);

  private BatchGetDocumentsRequest() {}

  public static BatchGetDocumentsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
