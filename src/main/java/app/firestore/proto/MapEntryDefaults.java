/*
 * Holds one shared map-entry prototype for string-keyed maps whose values are Value messages.
 */
package app.firestore.proto;

import com.google.firestore.v1.Value;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaults {
  /**
   * Created once when the class loads and shared by all users.
   */
  public final static MapEntryLite DEFAULT_ENTRY =
  		MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.STRING,"",
                WireFormat.FieldType.MESSAGE,Value.getDefaultInstance());
}
