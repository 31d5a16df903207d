/*
 * Builder for WriteResult messages, exposed through WriteResultOrBuilder.
 */
package app.firestore.proto;

import com.google.firestore.v1.WriteResult;
import com.google.protobuf.GeneratedMessageLite;

public final class WriteResultMessage extends GeneratedMessageLite.Builder
    implements WriteResultOrBuilder {
  public WriteResultMessage() {
    // Begins from the default WriteResult, with no field set.
    super(WriteResult.getDefaultInstance());
  }
}
