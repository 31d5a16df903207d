package com.google.firestore.v1;

/** Stand-in for Firestore's v1 RunQueryResponse message (no lite protos served); see FieldlessMessage. */
public final class RunQueryResponse extends FieldlessMessage {
  private static final RunQueryResponse DEFAULT_INSTANCE = register(RunQueryResponse.class, RunQueryResponse::new);

  private RunQueryResponse() {}

  public static RunQueryResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
