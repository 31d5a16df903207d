/*
 * Protobuf lite builder for DatastoreTestTrace.TestTrace, typed through the generic
 * MessageLiteOrBuilder interface.
 */
package datastore.trace;

import com.google.apphosting.datastore.testing.DatastoreTestTrace;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the TestTrace message.
 */
public  final class TestTraceLite extends
    GeneratedMessageLite.Builder<
        DatastoreTestTrace.TestTrace, TestTraceLite>
    implements MessageLiteOrBuilder {

  /**
   * Starts from TestTrace's default instance, so every field begins at its default value.
   */
  public TestTraceLite() {
    super(DatastoreTestTrace.TestTrace.getDefaultInstance());
  }
}
