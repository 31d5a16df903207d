package com.google.firestore.v1;

/** Stand-in for Firestore's v1 ArrayValue message (no lite protos served); see FieldlessMessage. */
public final class ArrayValue extends FieldlessMessage {
  private static final ArrayValue DEFAULT_INSTANCE = register(ArrayValue.class, ArrayValue::new);

  private ArrayValue() {}

  public static ArrayValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
