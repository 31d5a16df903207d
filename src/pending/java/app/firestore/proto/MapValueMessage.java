package app.firestore.proto;

import com.google.firestore.v1.MapValue;
import com.google.protobuf.c6_2;
import com.google.protobuf.r8_2;

/**
 * Every instance starts from the shared MapValue default instance.
 */
public final class MapValueMessage extends c6_2 implements r8_2 {
  public MapValueMessage() { super(MapValue.DEFAULT_INSTANCE); }

}
