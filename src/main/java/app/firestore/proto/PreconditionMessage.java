/*
 * Builder for Precondition messages, typed only as MessageLiteOrBuilder.
 */
package app.firestore.proto;

import com.google.firestore.v1.Precondition;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PreconditionMessage extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  /**
   * Seeds the builder from the default Precondition, with no condition set.
   */
  public PreconditionMessage() { super(Precondition.getDefaultInstance());}
}
