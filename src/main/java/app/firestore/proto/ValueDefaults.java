/*
 * Holds the default entry for protobuf lite maps from string keys to Firestore Value messages.
 */
package app.firestore.proto;

import com.google.firestore.v1.Value;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class ValueDefaults {
  /**
   * Message values need a default instance, so Value's default stands in wherever an entry omits
   * its value.
   */
  public static final MapEntryLite<String, Value> DEFAULT_VALUE_ENTRY =
      MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Value.getDefaultInstance());
}
