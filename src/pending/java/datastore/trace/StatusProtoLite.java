package datastore.trace;

import com.google.apphosting.datastore.testing.DatastoreTestTrace$StatusProto;
import com.google.protobuf.c6_2;
import com.google.protobuf.r8_2;

/**
 * Builder for the StatusProto message.
 */
public  final class StatusProtoLite extends
    c6_2<
        DatastoreTestTrace$StatusProto, StatusProtoLite>
    implements r8_2 {

  /**
   * Starts from the StatusProto default instance, so fields begin at defaults.
   */
  public StatusProtoLite() {
    super(DatastoreTestTrace$StatusProto.DEFAULT_INSTANCE);
  }
}
