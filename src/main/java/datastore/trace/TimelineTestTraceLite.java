/*
 * Protobuf lite builder for DatastoreTestTrace.TimelineTestTrace, typed through the generic
 * MessageLiteOrBuilder interface.
 */
package datastore.trace;

import com.google.apphosting.datastore.testing.DatastoreTestTrace;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the TimelineTestTrace message.
 */
public  final class TimelineTestTraceLite extends
    GeneratedMessageLite.Builder<
        DatastoreTestTrace.TimelineTestTrace, TimelineTestTraceLite>
    implements MessageLiteOrBuilder {

  /**
   * Starts from TimelineTestTrace's default instance, so every field begins at its default value.
   */
  public TimelineTestTraceLite() {
    super(DatastoreTestTrace.TimelineTestTrace.getDefaultInstance());
  }
}
