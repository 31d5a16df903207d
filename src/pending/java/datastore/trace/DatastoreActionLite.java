package datastore.trace;

import com.google.apphosting.datastore.testing.DatastoreTestTrace$DatastoreAction;
import com.google.protobuf.c6_2;

/**
 * Builder for the DatastoreAction message.
 */
public  final class DatastoreActionLite extends
    c6_2<
        DatastoreTestTrace$DatastoreAction, DatastoreActionLite>
    implements DatastoreActionOrBuilder {

  /**
   * Starts from the DatastoreAction default instance, so every field begins at its default.
   */
  public DatastoreActionLite() {
    super(DatastoreTestTrace$DatastoreAction.DEFAULT_INSTANCE);
  }
}
