/*
 * Protobuf lite builder for DatastoreTestTrace.DatastoreAction, also typed as
 * DatastoreActionOrBuilder.
 */
package datastore.trace;

import com.google.apphosting.datastore.testing.DatastoreTestTrace;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for the DatastoreAction message.
 */
public  final class DatastoreActionLite extends
    GeneratedMessageLite.Builder<
        DatastoreTestTrace.DatastoreAction, DatastoreActionLite>
    implements DatastoreActionOrBuilder {

  /**
   * Starts from the message's default instance, so every field begins at its default.
   */
  public DatastoreActionLite() {
    super(DatastoreTestTrace.DatastoreAction.getDefaultInstance());
  }
}
