/*
 * Protobuf lite builder for DatastoreTestTrace.ValidationRule, typed through the generic
 * MessageLiteOrBuilder interface.
 */
package datastore.trace;

import com.google.apphosting.datastore.testing.DatastoreTestTrace;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the ValidationRule message.
 */
public  final class ValidationRuleLite extends
    GeneratedMessageLite.Builder<
        DatastoreTestTrace.ValidationRule, ValidationRuleLite>
    implements MessageLiteOrBuilder {

  /**
   * Starts from ValidationRule's default instance, so every field begins at its default value.
   */
  public ValidationRuleLite() {
    super(DatastoreTestTrace.ValidationRule.getDefaultInstance());
  }
}
