package com.google.firestore.v1;

/** Stand-in for Firestore's v1 Precondition message (no lite protos served); see FieldlessMessage. */
public final class Precondition extends FieldlessMessage {
  private static final Precondition DEFAULT_INSTANCE = register(Precondition.class, Precondition::new);

  private Precondition() {}

  public static Precondition getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
