package datastore.trace;

import com.google.apphosting.datastore.testing.DatastoreTestTrace$ValidationRule;
import com.google.protobuf.c6_2;
import com.google.protobuf.r8_2;

/**
 * Builder for the ValidationRule message.
 */
public  final class ValidationRuleLite extends
    c6_2<
        DatastoreTestTrace$ValidationRule, ValidationRuleLite>
    implements r8_2 {

  /**
   * Starts from the ValidationRule default instance, so every field begins at its default.
   */
  public ValidationRuleLite() {
    super(DatastoreTestTrace$ValidationRule.DEFAULT_INSTANCE);
  }
}
