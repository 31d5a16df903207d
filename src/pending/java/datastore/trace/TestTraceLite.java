package datastore.trace;

import com.google.apphosting.datastore.testing.DatastoreTestTrace$TestTrace;
import com.google.protobuf.c6_2;
import com.google.protobuf.r8_2;

/**
 * Builder for the TestTrace message.
 */
public  final class TestTraceLite extends
    c6_2<
        DatastoreTestTrace$TestTrace, TestTraceLite>
    implements r8_2 {

  /**
   * Starts from the TestTrace default instance, so fields begin at defaults.
   */
  public TestTraceLite() {
    super(DatastoreTestTrace$TestTrace.DEFAULT_INSTANCE);
  }
}
