/*
 * Six nested message types share one pattern: class initialization registers a default instance
 * via FieldlessMessage.register, getDefaultInstance returns it, and the private constructors leave
 * creation to that registration and the base's dynamicMethod factories.
 */
package com.google.apphosting.datastore.testing;

import com.google.firestore.v1.FieldlessMessage;

import datastore.trace.DatastoreActionLite;
import datastore.trace.ParallelTestTraceLite;
import datastore.trace.StatusProtoLite;
import datastore.trace.TestTraceLite;
import datastore.trace.TimelineTestTraceLite;
import datastore.trace.ValidationRuleLite;

/** Stand-in for Firestore's datastore test-trace protos (not served): messages without fields; see FieldlessMessage. */
public final class DatastoreTestTrace {
  private DatastoreTestTrace() {}

  public static final class DatastoreAction extends FieldlessMessage<DatastoreAction, DatastoreActionLite> {
    private static final DatastoreAction DEFAULT_INSTANCE = register(DatastoreAction.class, DatastoreAction::new);

    private DatastoreAction() {}

    public static DatastoreAction getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class ParallelTestTrace extends FieldlessMessage<ParallelTestTrace, ParallelTestTraceLite> {
    private static final ParallelTestTrace DEFAULT_INSTANCE = register(ParallelTestTrace.class, ParallelTestTrace::new);

    private ParallelTestTrace() {}

    public static ParallelTestTrace getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class StatusProto extends FieldlessMessage<StatusProto, StatusProtoLite> {
    private static final StatusProto DEFAULT_INSTANCE = register(StatusProto.class, StatusProto::new);

    private StatusProto() {}

    public static StatusProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class TestTrace extends FieldlessMessage<TestTrace, TestTraceLite> {
    private static final TestTrace DEFAULT_INSTANCE = register(TestTrace.class, TestTrace::new);

    private TestTrace() {}

    public static TestTrace getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class TimelineTestTrace extends FieldlessMessage<TimelineTestTrace, TimelineTestTraceLite> {
    private static final TimelineTestTrace DEFAULT_INSTANCE = register(TimelineTestTrace.class, TimelineTestTrace::new);

    private TimelineTestTrace() {}

    public static TimelineTestTrace getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class ValidationRule extends FieldlessMessage<ValidationRule, ValidationRuleLite> {
    private static final ValidationRule DEFAULT_INSTANCE = register(ValidationRule.class, ValidationRule::new);

    private ValidationRule() {}

    public static ValidationRule getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  }
}
