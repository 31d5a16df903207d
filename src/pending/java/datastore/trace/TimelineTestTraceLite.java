package datastore.trace;

import com.google.apphosting.datastore.testing.DatastoreTestTrace$TimelineTestTrace;
import com.google.protobuf.c6_2;
import com.google.protobuf.r8_2;

/**
 * Builder for the TimelineTestTrace message.
 */
public  final class TimelineTestTraceLite extends
    c6_2<
        DatastoreTestTrace$TimelineTestTrace, TimelineTestTraceLite>
    implements r8_2 {

  /**
   * Starts from the TimelineTestTrace default instance, so every field begins at its default.
   */
  public TimelineTestTraceLite() {
    super(DatastoreTestTrace$TimelineTestTrace.DEFAULT_INSTANCE);
  }
}
