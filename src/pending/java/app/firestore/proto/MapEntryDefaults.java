package app.firestore.proto;

import com.google.firestore.v1.Value;
import com.google.protobuf.i8_2;
import com.google.protobuf.vc_2;

/**
 * Abstract with only a static field, so it is never instantiated directly.
 */
public abstract class MapEntryDefaults {
  /**
   * One static final entry that every user shares.
   */
  public final static i8_2 DEFAULT_ENTRY =
  		i8_2.newDefaultInstance(
                vc_2.STRING,"",
                vc_2.MESSAGE,Value.getDefaultInstance());
}
