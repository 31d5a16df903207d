/*
 * Builder for a RunQueryResponse, seeded with its default instance and exposed through
 * RunQueryResponseOrBuilder.
 */
package app.firestore.proto;

import com.google.firestore.v1.RunQueryResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class RunQueryResponseMessage extends GeneratedMessageLite.Builder implements RunQueryResponseOrBuilder {
  public RunQueryResponseMessage() {
    super(RunQueryResponse.getDefaultInstance());
  }
}
