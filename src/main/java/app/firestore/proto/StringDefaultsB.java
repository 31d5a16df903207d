/*
 * Holds a second, identical default entry for protobuf lite maps whose keys and values are both
 * strings.
 */
package app.firestore.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringDefaultsB {
  public static final MapEntryLite<String, String> DEFAULT_ENTRY =
      MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
