package app.firestore.proto;

import com.google.firestore.v1.Precondition;
import com.google.protobuf.c6_2;
import com.google.protobuf.r8_2;

/**
 * Every instance starts from the shared Precondition default instance.
 */
public final class PreconditionMessage extends c6_2
    implements r8_2 {
  public PreconditionMessage() { super(Precondition.DEFAULT_INSTANCE);}
}
