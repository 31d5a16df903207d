package datastore.trace;

import com.google.apphosting.datastore.testing.DatastoreTestTrace$ParallelTestTrace;
import com.google.protobuf.c6_2;
import com.google.protobuf.r8_2;

/**
 * Builder for the ParallelTestTrace message.
 */
public  final class ParallelTestTraceLite extends
    c6_2<
        DatastoreTestTrace$ParallelTestTrace, ParallelTestTraceLite>
    implements r8_2 {

  /**
   * Starts from the ParallelTestTrace default instance, so every field begins at its default.
   */
  public ParallelTestTraceLite() {
    super(DatastoreTestTrace$ParallelTestTrace.DEFAULT_INSTANCE);
  }
}
