package com.google.firestore.v1;

/** Stand-in for Firestore's v1 Value message (no lite protos served); see FieldlessMessage. */
public final class Value extends FieldlessMessage {
  private static final Value DEFAULT_INSTANCE = register(Value.class, Value::new);

  private Value() {}

  public static Value getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
