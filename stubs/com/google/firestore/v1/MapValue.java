package com.google.firestore.v1;

/** Stand-in for Firestore's v1 MapValue message (no lite protos served); see FieldlessMessage. */
public final class MapValue extends FieldlessMessage {
  private static final MapValue DEFAULT_INSTANCE = register(MapValue.class, MapValue::new);

  private MapValue() {}

  public static MapValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
