package app.firestore.proto;

import com.google.protobuf.r8_2;

// ( The result of WRITE )
public interface WriteResultOrBuilder
  extends r8_2 {}
