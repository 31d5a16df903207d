/*
 * Protobuf lite builder for DatastoreTestTrace.ParallelTestTrace, typed through the generic
 * MessageLiteOrBuilder interface.
 */
package datastore.trace;

import com.google.apphosting.datastore.testing.DatastoreTestTrace;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the ParallelTestTrace message.
 */
public  final class ParallelTestTraceLite extends
    GeneratedMessageLite.Builder<
        DatastoreTestTrace.ParallelTestTrace, ParallelTestTraceLite>
    implements MessageLiteOrBuilder {

  /**
   * Starts from ParallelTestTrace's default instance, so every field begins at its default value.
   */
  public ParallelTestTraceLite() {
    super(DatastoreTestTrace.ParallelTestTrace.getDefaultInstance());
  }
}
