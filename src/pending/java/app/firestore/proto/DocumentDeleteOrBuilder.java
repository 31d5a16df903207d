package app.firestore.proto;

import com.google.protobuf.r8_2;

/**
 * Declares no members of its own; everything it offers comes from r8_2.
 */
public interface DocumentDeleteOrBuilder
  extends r8_2 {}
