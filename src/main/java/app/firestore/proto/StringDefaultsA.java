/*
 * Holds the default entry that protobuf lite map code uses for string-keyed, string-valued
 * entries.
 */
package app.firestore.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringDefaultsA {
  public static final MapEntryLite<String, String> DEFAULT_ENTRY =
  MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING,"", WireFormat.FieldType.STRING,"");
}
