/*
 * Protobuf lite builder for DatastoreTestTrace.StatusProto, typed through the generic
 * MessageLiteOrBuilder interface.
 */
package datastore.trace;

import com.google.apphosting.datastore.testing.DatastoreTestTrace;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the StatusProto message.
 */
public  final class StatusProtoLite extends
    GeneratedMessageLite.Builder<
        DatastoreTestTrace.StatusProto, StatusProtoLite>
    implements MessageLiteOrBuilder {

  /**
   * Starts from StatusProto's default instance, so every field begins at its default value.
   */
  public StatusProtoLite() {
    super(DatastoreTestTrace.StatusProto.getDefaultInstance());
  }
}
